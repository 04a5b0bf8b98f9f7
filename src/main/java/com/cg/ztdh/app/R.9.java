package com.cg.ztdh.app;

public final class R {

	public static final class styleable {

		private styleable() {
		}
		public static int AccentBgTextView_radius = 0x00000000;
		public static int[] AccentBgTextView = {
				0x7f040538
		};
		public static int AccentStrokeTextView_isBottomBackground = 0x00000000;
		public static int AccentStrokeTextView_radius = 0x00000001;
		public static int[] AccentStrokeTextView = {
				0x7f0402d8, 0x7f040538
		};
		public static int AdaptiveSheetHeaderBar_title = 0x00000000;
		public static int[] AdaptiveSheetHeaderBar = {
				0x7f0406cb
		};
		public static int ArcView_arcDirectionTop = 0x00000000;
		public static int ArcView_arcHeight = 0x00000001;
		public static int ArcView_bgColor = 0x00000002;
		public static int[] ArcView = {
				0x7f040049, 0x7f04004a, 0x7f0400a5
		};
		public static int AutoCompleteTextViewPreference_android_entries = 0x00000000;
		public static int[] AutoCompleteTextViewPreference = {
				0x010100b2
		};
		public static int BadgeView_radius = 0x00000000;
		public static int BadgeView_up_flat_angle = 0x00000001;
		public static int[] BadgeView = {
				0x7f040538, 0x7f040701
		};
		public static int Battery_batteryColor = 0x00000000;
		public static int Battery_batteryOrientation = 0x00000001;
		public static int Battery_batteryPower = 0x00000002;
		public static int[] Battery = {
				0x7f040096, 0x7f040097, 0x7f040098
		};
		public static int BevelLabelView_label_bg_color = 0x00000000;
		public static int BevelLabelView_label_corner = 0x00000001;
		public static int BevelLabelView_label_length = 0x00000002;
		public static int BevelLabelView_label_mode = 0x00000003;
		public static int BevelLabelView_label_text = 0x00000004;
		public static int BevelLabelView_label_text_color = 0x00000005;
		public static int BevelLabelView_label_text_size = 0x00000006;
		public static int[] BevelLabelView = {
				0x7f040393, 0x7f040394, 0x7f040395, 0x7f040396, 0x7f040397, 0x7f040398, 0x7f040399
		};
		public static int ChapterPositionBar_android_scrollbarSize = 0x00000000;
		public static int[] ChapterPositionBar = {
				0x01010063
		};
		public static int ChipsView_chipStyle = 0x00000000;
		public static int[] ChipsView = {
				0x7f04010a
		};
		public static int CircleImageView_civ_border_color = 0x00000000;
		public static int CircleImageView_civ_border_overlay = 0x00000001;
		public static int CircleImageView_civ_border_width = 0x00000002;
		public static int CircleImageView_civ_circle_background_color = 0x00000003;
		public static int CircleImageView_text = 0x00000004;
		public static int CircleImageView_textColor = 0x00000005;
		public static int[] CircleImageView = {
				0x7f040114, 0x7f040115, 0x7f040116, 0x7f040117, 0x7f040669, 0x7f040695
		};
		public static int CircleView_BgColor = 0x00000000;
		public static int CircleView_CircleRadius = 0x00000001;
		public static int[] CircleView = {
				0x7f040000, 0x7f040001
		};
		public static int CodeEditText_codeNum = 0x00000000;
		public static int CodeEditText_codePadding = 0x00000001;
		public static int[] CodeEditText = {
				0x7f040127, 0x7f040128
		};
		public static int CoverImageView_android_orientation = 0x00000000;
		public static int[] CoverImageView = {
				0x010100c4
		};
		public static int DetailSeekBar_isBottomBackground = 0x00000000;
		public static int DetailSeekBar_max = 0x00000001;
		public static int DetailSeekBar_title = 0x00000002;
		public static int[] DetailSeekBar = {
				0x7f0402d8, 0x7f04045b, 0x7f0406cb
		};
		public static int DynamicFrameLayout_emptyActionDescription = 0x00000000;
		public static int DynamicFrameLayout_emptyDescription = 0x00000001;
		public static int DynamicFrameLayout_emptySrc = 0x00000002;
		public static int DynamicFrameLayout_errorActionDescription = 0x00000003;
		public static int DynamicFrameLayout_errorSrc = 0x00000004;
		public static int[] DynamicFrameLayout = {
				0x7f040210, 0x7f040211, 0x7f040212, 0x7f040226, 0x7f04022d
		};
		public static int ExpandTextView_descColor = 0x00000000;
		public static int ExpandTextView_descSize = 0x00000001;
		public static int ExpandTextView_descText = 0x00000002;
		public static int ExpandTextView_descZoomRows = 0x00000003;
		public static int ExpandTextView_expandTextClose = 0x00000004;
		public static int ExpandTextView_expandTextCloseDrawable = 0x00000005;
		public static int ExpandTextView_expandTextColor = 0x00000006;
		public static int ExpandTextView_expandTextOpen = 0x00000007;
		public static int ExpandTextView_expandTextOpenDrawable = 0x00000008;
		public static int ExpandTextView_expandTextSize = 0x00000009;
		public static int[] ExpandTextView = {
				0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8, 0x7f040233, 0x7f040234,
				0x7f040235, 0x7f040237, 0x7f040238, 0x7f040239
		};
		public static int ExpandableIcon_expandIcon = 0x00000000;
		public static int ExpandableIcon_foldIcon = 0x00000001;
		public static int[] ExpandableIcon = {
				0x7f040231, 0x7f040289
		};
		public static int ExpandableText_expandText = 0x00000000;
		public static int ExpandableText_expandTextColorN = 0x00000001;
		public static int ExpandableText_foldText = 0x00000002;
		public static int ExpandableText_foldTextColor = 0x00000003;
		public static int[] ExpandableText = {
				0x7f040232, 0x7f040236, 0x7f04028a, 0x7f04028b
		};
		public static int ExpandableTextView_defaultExpanded = 0x00000000;
		public static int ExpandableTextView_expandedIconMarginLeft = 0x00000001;
		public static int ExpandableTextView_lineSpacingExtra = 0x00000002;
		public static int ExpandableTextView_lineSpacingMultiplier = 0x00000003;
		public static int ExpandableTextView_maxExpandLine = 0x00000004;
		public static int ExpandableTextView_textColor = 0x00000005;
		public static int ExpandableTextView_textSize = 0x00000006;
		public static int[] ExpandableTextView = {
				0x7f0401cb, 0x7f04023c, 0x7f0403fd, 0x7f0403fe, 0x7f040460, 0x7f040695,
				0x7f0406a7
		};
		public static int FastScroller_bubbleColor = 0x00000000;
		public static int FastScroller_bubbleTextColor = 0x00000001;
		public static int FastScroller_fadeScrollbar = 0x00000002;
		public static int FastScroller_handleColor = 0x00000003;
		public static int FastScroller_showBubble = 0x00000004;
		public static int FastScroller_showTrack = 0x00000005;
		public static int FastScroller_trackColor = 0x00000006;
		public static int[] FastScroller = {
				0x7f0400be, 0x7f0400bf, 0x7f040257, 0x7f0402a5, 0x7f0405a2, 0x7f0405ad,
				0x7f0406e9
		};
		public static int FaviconFallbackDrawable_backgroundColor = 0x00000000;
		public static int FaviconFallbackDrawable_cornerSize = 0x00000001;
		public static int FaviconFallbackDrawable_strokeColor = 0x00000002;
		public static int FaviconFallbackDrawable_strokeWidth = 0x00000003;
		public static int[] FaviconFallbackDrawable = {
				0x7f04005f, 0x7f04019b, 0x7f040628, 0x7f040629
		};
		public static int FilletImageView_left_bottom_radius = 0x00000000;
		public static int FilletImageView_left_top_radius = 0x00000001;
		public static int FilletImageView_radius = 0x00000002;
		public static int FilletImageView_right_bottom_radius = 0x00000003;
		public static int FilletImageView_right_top_radius = 0x00000004;
		public static int[] FilletImageView = {
				0x7f0403f5, 0x7f0403f6, 0x7f040538, 0x7f040554, 0x7f040555
		};
		public static int HomeTabItemView_ctext = 0x00000000;
		public static int HomeTabItemView_isShowIcon = 0x00000001;
		public static int HomeTabItemView_select = 0x00000002;
		public static int HomeTabItemView_selected_color = 0x00000003;
		public static int HomeTabItemView_selected_res = 0x00000004;
		public static int HomeTabItemView_unselected_color = 0x00000005;
		public static int HomeTabItemView_unselected_res = 0x00000006;
		public static int[] HomeTabItemView = {
				0x7f0401b7, 0x7f0402de, 0x7f040581, 0x7f040585, 0x7f040587, 0x7f0406fe,
				0x7f0406ff
		};
		public static int IconListPreference_icons = 0x00000000;
		public static int[] IconListPreference = {
				0x7f0402c4
		};
		public static int ImageUnreadView_imageColor = 0x00000000;
		public static int[] ImageUnreadView = {
				0x7f0402c8
		};
		public static int ListItemTextView_android_insetBottom = 0x00000003;
		public static int ListItemTextView_android_insetLeft = 0x00000000;
		public static int ListItemTextView_android_insetRight = 0x00000001;
		public static int ListItemTextView_android_insetTop = 0x00000002;
		public static int ListItemTextView_backgroundFillColor = 0x00000004;
		public static int ListItemTextView_checkedDrawableEnd = 0x00000005;
		public static int ListItemTextView_checkedDrawableStart = 0x00000006;
		public static int ListItemTextView_shapeAppearance = 0x00000007;
		public static int ListItemTextView_shapeAppearanceOverlay = 0x00000008;
		public static int[] ListItemTextView = {
				0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f040060, 0x7f0400ed,
				0x7f0400ee, 0x7f040592, 0x7f04059a
		};
		public static int NestedRecyclerView_maxHeight = 0x00000000;
		public static int[] NestedRecyclerView = {
				0x7f040461
		};
		public static int NumberPickerPreference_android_summary = 0x00000000;
		public static int NumberPickerPreference_MaxValue = 0x00000001;
		public static int NumberPickerPreference_MinValue = 0x00000002;
		public static int[] NumberPickerPreference = {
				0x010101e9, 0x7f040002, 0x7f040003
		};
		public static int PageFlipTextView_android_textColor = 0x00000001;
		public static int PageFlipTextView_android_textSize = 0x00000000;
		public static int[] PageFlipTextView = {
				0x01010095, 0x01010098
		};
		public static int PieChart_pieChartCirclePadding = 0x00000000;
		public static int PieChart_pieChartCirclePaintRoundSize = 0x00000001;
		public static int PieChart_pieChartCircleSectionSpace = 0x00000002;
		public static int PieChart_pieChartCircleStrokeWidth = 0x00000003;
		public static int PieChart_pieChartColors = 0x00000004;
		public static int PieChart_pieChartMarginSmallCircle = 0x00000005;
		public static int PieChart_pieChartMarginTextFirst = 0x00000006;
		public static int PieChart_pieChartMarginTextSecond = 0x00000007;
		public static int PieChart_pieChartMarginTextThird = 0x00000008;
		public static int PieChart_pieChartTextAmount = 0x00000009;
		public static int PieChart_pieChartTextAmountColor = 0x0000000a;
		public static int PieChart_pieChartTextAmountSize = 0x0000000b;
		public static int PieChart_pieChartTextCircleRadius = 0x0000000c;
		public static int PieChart_pieChartTextDescriptionColor = 0x0000000d;
		public static int PieChart_pieChartTextDescriptionSize = 0x0000000e;
		public static int PieChart_pieChartTextNumberColor = 0x0000000f;
		public static int PieChart_pieChartTextNumberSize = 0x00000010;
		public static int[] PieChart = {
				0x7f0404f0, 0x7f0404f1, 0x7f0404f2, 0x7f0404f3, 0x7f0404f4, 0x7f0404f5,
				0x7f0404f6, 0x7f0404f7, 0x7f0404f8, 0x7f0404f9, 0x7f0404fa, 0x7f0404fb,
				0x7f0404fc, 0x7f0404fd, 0x7f0404fe, 0x7f0404ff, 0x7f040500
		};
		public static int Preference_allowDividerAbove = 0x00000010;
		public static int Preference_allowDividerBelow = 0x00000011;
		public static int Preference_android_defaultValue = 0x0000000b;
		public static int Preference_android_dependency = 0x0000000a;
		public static int Preference_android_enabled = 0x00000002;
		public static int Preference_android_fragment = 0x0000000d;
		public static int Preference_android_icon = 0x00000000;
		public static int Preference_android_iconSpaceReserved = 0x0000000f;
		public static int Preference_android_key = 0x00000006;
		public static int Preference_android_layout = 0x00000003;
		public static int Preference_android_order = 0x00000008;
		public static int Preference_android_persistent = 0x00000001;
		public static int Preference_android_selectable = 0x00000005;
		public static int Preference_android_shouldDisableView = 0x0000000c;
		public static int Preference_android_singleLineTitle = 0x0000000e;
		public static int Preference_android_summary = 0x00000007;
		public static int Preference_android_title = 0x00000004;
		public static int Preference_android_widgetLayout = 0x00000009;
		public static int Preference_defaultValue = 0x00000012;
		public static int Preference_dependency = 0x00000013;
		public static int Preference_enableCopying = 0x00000014;
		public static int Preference_enabled = 0x00000015;
		public static int Preference_fragment = 0x00000016;
		public static int Preference_icon = 0x00000017;
		public static int Preference_iconSpaceReserved = 0x00000018;
		public static int Preference_isBottomBackground = 0x00000019;
		public static int Preference_isPreferenceVisible = 0x0000001a;
		public static int Preference_key = 0x0000001b;
		public static int Preference_layout = 0x0000001c;
		public static int Preference_order = 0x0000001d;
		public static int Preference_persistent = 0x0000001e;
		public static int Preference_selectable = 0x0000001f;
		public static int Preference_shouldDisableView = 0x00000020;
		public static int Preference_singleLineTitle = 0x00000021;
		public static int Preference_summary = 0x00000022;
		public static int Preference_title = 0x00000023;
		public static int Preference_widgetLayout = 0x00000024;
		public static int[] Preference = {
				0x01010002, 0x0101000d, 0x0101000e, 0x010100f2, 0x010101e1, 0x010101e6,
				0x010101e8, 0x010101e9, 0x010101ea, 0x010101eb, 0x010101ec, 0x010101ed,
				0x010101ee, 0x010102e3, 0x0101055c, 0x01010561, 0x7f04003a, 0x7f04003c,
				0x7f0401d0, 0x7f0401d3, 0x7f040214, 0x7f040216, 0x7f04029c, 0x7f0402ba,
				0x7f0402bf, 0x7f0402d8, 0x7f0402dd, 0x7f040324, 0x7f04039d, 0x7f0404cf,
				0x7f0404ef, 0x7f040582, 0x7f04059e, 0x7f0405b7, 0x7f04063b, 0x7f0406cb,
				0x7f040766
		};
		public static int ProgressDrawable_android_fillAlpha = 0x00000006;
		public static int ProgressDrawable_android_fillColor = 0x00000004;
		public static int ProgressDrawable_android_height = 0x00000002;
		public static int ProgressDrawable_android_strokeColor = 0x00000005;
		public static int ProgressDrawable_android_textColor = 0x00000001;
		public static int ProgressDrawable_android_textSize = 0x00000000;
		public static int ProgressDrawable_android_width = 0x00000003;
		public static int ProgressDrawable_autoFitTextSize = 0x00000007;
		public static int ProgressDrawable_outlineColor = 0x00000008;
		public static int ProgressDrawable_strokeWidth = 0x00000009;
		public static int[] ProgressDrawable = {
				0x1010095, 0x1010098, 0x1010155, 0x1010159, 0x1010404, 0x1010406, 0x10104cc,
				0x7f040055, 0x7f0404d1, 0x7f040629
		};
		public static int ReadingProgressView_progressStyle = 0x00000000;
		public static int[] ReadingProgressView = {
				0x7f040528
		};
		public static int RefreshLayout_layout_refresh_empty = 0x00000000;
		public static int RefreshLayout_layout_refresh_error = 0x00000001;
		public static int RefreshLayout_layout_refresh_loading = 0x00000002;
		public static int[] RefreshLayout = {
				0x7f0403eb, 0x7f0403ec, 0x7f0403ed
		};
		public static int RefreshProgressBar_bg_color = 0x00000000;
		public static int RefreshProgressBar_dur_progress = 0x00000001;
		public static int RefreshProgressBar_font_color = 0x00000002;
		public static int RefreshProgressBar_max_progress = 0x00000003;
		public static int RefreshProgressBar_second_color = 0x00000004;
		public static int RefreshProgressBar_second_dur_progress = 0x00000005;
		public static int RefreshProgressBar_second_max_progress = 0x00000006;
		public static int RefreshProgressBar_speed = 0x00000007;
		public static int[] RefreshProgressBar = {
				0x7f0400a6, 0x7f040204, 0x7f040298, 0x7f040468, 0x7f040577, 0x7f040578,
				0x7f040579, 0x7f0405c0
		};
		public static int RingProgressBar_rCircleColor = 0x00000000;
		public static int RingProgressBar_rMax = 0x00000001;
		public static int RingProgressBar_rProgressColor = 0x00000002;
		public static int RingProgressBar_rRingColor = 0x00000003;
		public static int RingProgressBar_rTextColor = 0x00000004;
		public static int RingProgressBar_rTextIsVisibility = 0x00000005;
		public static int RingProgressBar_rTextSize = 0x00000006;
		public static int RingProgressBar_style = 0x00000007;
		public static int[] RingProgressBar = {
				0x7f040530, 0x7f040531, 0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535,
				0x7f040536, 0x7f04062b
		};
		public static int RotateLoading_loading_color = 0x00000000;
		public static int RotateLoading_loading_speed = 0x00000001;
		public static int RotateLoading_loading_width = 0x00000002;
		public static int RotateLoading_shadow_position = 0x00000003;
		public static int[] RotateLoading = {
				0x7f040410, 0x7f040411, 0x7f040412, 0x7f040591
		};
		public static int RoundImageView_circle = 0x00000000;
		public static int RoundImageView_radius = 0x00000001;
		public static int RoundImageView_rd_bottom_left_radius = 0x00000002;
		public static int RoundImageView_rd_bottom_right_radius = 0x00000003;
		public static int RoundImageView_rd_radius = 0x00000004;
		public static int RoundImageView_rd_stroke_color = 0x00000005;
		public static int RoundImageView_rd_stroke_mode = 0x00000006;
		public static int RoundImageView_rd_stroke_width = 0x00000007;
		public static int RoundImageView_rd_top_left_radius = 0x00000008;
		public static int RoundImageView_rd_top_right_radius = 0x00000009;
		public static int[] RoundImageView = {
				0x7f04010c, 0x7f040538, 0x7f04053f, 0x7f040540, 0x7f040541, 0x7f040542,
				0x7f040543, 0x7f040544, 0x7f040545, 0x7f040546
		};
		public static int ScrollFloatinigView_scrollEnable = 0x00000000;
		public static int[] ScrollFloatinigView = {
				0x7f040572
		};
		public static int ShadowLayout_shadowColor = 0x00000000;
		public static int ShadowLayout_shadowDx = 0x00000001;
		public static int ShadowLayout_shadowDy = 0x00000002;
		public static int ShadowLayout_shadowRadius = 0x00000003;
		public static int ShadowLayout_shadowShape = 0x00000004;
		public static int ShadowLayout_shadowSide = 0x00000005;
		public static int[] ShadowLayout = {
				0x7f04058b, 0x7f04058c, 0x7f04058d, 0x7f04058e, 0x7f04058f, 0x7f040590
		};
		public static int ShapeView_cornerSize = 0x00000000;
		public static int ShapeView_cornerSizeBottomLeft = 0x00000001;
		public static int ShapeView_cornerSizeBottomRight = 0x00000002;
		public static int ShapeView_cornerSizeTopLeft = 0x00000003;
		public static int ShapeView_cornerSizeTopRight = 0x00000004;
		public static int ShapeView_strokeColor = 0x00000005;
		public static int ShapeView_strokeWidth = 0x00000006;
		public static int[] ShapeView = {
				0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f040628,
				0x7f040629
		};
		public static int ShopChooseCardItem_card_type = 0x00000000;
		public static int[] ShopChooseCardItem = {
				0x7f0400d8
		};
		public static int SimpleColorPickerView_plateSize = 0x00000000;
		public static int[] SimpleColorPickerView = {
				0x7f040509
		};
		public static int SliderPreference_android_stepSize = 0x00000000;
		public static int SliderPreference_android_valueFrom = 0x00000001;
		public static int SliderPreference_android_valueTo = 0x00000002;
		public static int[] SliderPreference = {
				0x01010146, 0x010102de, 0x010102df
		};
		public static int SmoothCheckBox_color_checked = 0x00000000;
		public static int SmoothCheckBox_color_tick = 0x00000001;
		public static int SmoothCheckBox_color_unchecked = 0x00000002;
		public static int SmoothCheckBox_color_unchecked_stroke = 0x00000003;
		public static int SmoothCheckBox_duration = 0x00000004;
		public static int SmoothCheckBox_stroke_width = 0x00000005;
		public static int[] SmoothCheckBox = {
				0x7f040173, 0x7f040174, 0x7f040175, 0x7f040176, 0x7f040205, 0x7f04062a
		};
		public static int StarBar_starCount = 0x00000000;
		public static int StarBar_starDistance = 0x00000001;
		public static int StarBar_starEmpty = 0x00000002;
		public static int StarBar_starFill = 0x00000003;
		public static int StarBar_starSize = 0x00000004;
		public static int[] StarBar = {
				0x7f040610, 0x7f040611, 0x7f040612, 0x7f040613, 0x7f040614
		};
		public static int StrokeTextView_isBottomBackground = 0x00000000;
		public static int StrokeTextView_radius = 0x00000001;
		public static int[] StrokeTextView = {
				0x7f0402d8, 0x7f040538
		};
		public static int ThemeRadioNoButton_isBottomBackground = 0x00000000;
		public static int[] ThemeRadioNoButton = {
				0x7f0402d8
		};
		public static int TipView_android_text = 0x00000000;
		public static int TipView_cardBackgroundColor = 0x00000001;
		public static int TipView_elevation = 0x00000002;
		public static int TipView_icon = 0x00000003;
		public static int TipView_primaryButtonText = 0x00000004;
		public static int TipView_secondaryButtonText = 0x00000005;
		public static int TipView_shapeAppearance = 0x00000006;
		public static int TipView_shapeAppearanceOverlay = 0x00000007;
		public static int TipView_strokeColor = 0x00000008;
		public static int TipView_strokeWidth = 0x00000009;
		public static int TipView_title = 0x0000000a;
		public static int[] TipView = {
				0x0101014f, 0x7f0400d0, 0x7f04020b, 0x7f0402ba, 0x7f040522, 0x7f04057c,
				0x7f040592, 0x7f04059a, 0x7f040628, 0x7f040629, 0x7f0406cb
		};
		public static int TitleBar_attachToActivity = 0x00000000;
		public static int TitleBar_contentInsetEnd = 0x00000001;
		public static int TitleBar_contentInsetEndWithActions = 0x00000002;
		public static int TitleBar_contentInsetLeft = 0x00000003;
		public static int TitleBar_contentInsetRight = 0x00000004;
		public static int TitleBar_contentInsetStart = 0x00000005;
		public static int TitleBar_contentInsetStartWithNavigation = 0x00000006;
		public static int TitleBar_contentLayout = 0x00000007;
		public static int TitleBar_displayHomeAsUp = 0x00000008;
		public static int TitleBar_fitNavigationBar = 0x00000009;
		public static int TitleBar_fitStatusBar = 0x0000000a;
		public static int TitleBar_navigationContentDescription = 0x0000000b;
		public static int TitleBar_navigationIcon = 0x0000000c;
		public static int TitleBar_navigationIconTint = 0x0000000d;
		public static int TitleBar_navigationIconTintMode = 0x0000000e;
		public static int TitleBar_subtitle = 0x0000000f;
		public static int TitleBar_subtitleTextAppearance = 0x00000010;
		public static int TitleBar_subtitleTextColor = 0x00000011;
		public static int TitleBar_themeMode = 0x00000012;
		public static int TitleBar_title = 0x00000013;
		public static int TitleBar_titleTextAppearance = 0x00000014;
		public static int TitleBar_titleTextColor = 0x00000015;
		public static int[] TitleBar = {
				0x7f04004f, 0x7f040182, 0x7f040183, 0x7f040184, 0x7f040185, 0x7f040186,
				0x7f040187, 0x7f040188, 0x7f0401e2, 0x7f040263, 0x7f040264, 0x7f0404b8,
				0x7f0404b9, 0x7f0404ba, 0x7f0404bb, 0x7f040632, 0x7f040634, 0x7f040635,
				0x7f0406af, 0x7f0406cb, 0x7f0406d7, 0x7f0406d8
		};
		public static int TwoLinesItemView_android_drawablePadding = 0x00000001;
		public static int TwoLinesItemView_android_insetBottom = 0x00000005;
		public static int TwoLinesItemView_android_insetLeft = 0x00000002;
		public static int TwoLinesItemView_android_insetRight = 0x00000003;
		public static int TwoLinesItemView_android_insetTop = 0x00000004;
		public static int TwoLinesItemView_android_textColor = 0x00000000;
		public static int TwoLinesItemView_backgroundFillColor = 0x00000006;
		public static int TwoLinesItemView_icon = 0x00000007;
		public static int TwoLinesItemView_shapeAppearance = 0x00000008;
		public static int TwoLinesItemView_shapeAppearanceOverlay = 0x00000009;
		public static int TwoLinesItemView_subtitle = 0x0000000a;
		public static int TwoLinesItemView_subtitleTextAppearance = 0x0000000b;
		public static int TwoLinesItemView_title = 0x0000000c;
		public static int TwoLinesItemView_titleTextAppearance = 0x0000000d;
		public static int[] TwoLinesItemView = {
				0x01010098, 0x01010171, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
				0x7f040060, 0x7f0402ba, 0x7f040592, 0x7f04059a, 0x7f040632, 0x7f040634,
				0x7f0406cb, 0x7f0406d7
		};
		public static int VerticalSeekBar_seekBarRotation = 0x00000000;
		public static int[] VerticalSeekBar = {
				0x7f04057f
		};
		public static int VerticalSeekBars_android_scrollbarSize = 0x00000000;
		public static int[] VerticalSeekBars = {
				0x01010063
		};
	}

	public static final class xml {
		private xml() {}

		public static int backup_rules = 0x7f150001;
		public static int data_extraction_rules = 0x7f150002;
		public static int file_paths = 0x7f150003;
		public static int gdt_file_path = 0x7f150005;
		public static int network_security_config = 0x7f150007;
		public static int pangle_file_paths = 0x7f150008;
		public static int pref_config_aloud = 0x7f150009;
		public static int pref_config_read = 0x7f15000a;
		public static int spen_remote_actions = 0x7f15000b;
		public static int youjia_file_path = 0x7f15000c;
	}
}
