/*
 * Holds typed references to the views of the R.layout.ac_money layout, so callers reach each child
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each view by id under that root and throws at the first one it cannot find. When every
 * view is found, bind hands them all to the private constructor, which stores them in final
 * fields. The root must be a FrameLayout; getRoot returns it, and no field changes after
 * construction.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcMoneyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout there; getRoot hands back this same object rather
   * than any of the child views.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the view bind found for the matching R.id entry. All are final
   * and set once by the private constructor only after their null checks, so none is null on a
   * constructed binding and callers may read them without checks.
   */
  @NonNull
  public final TextView btnGoInvite;

  @NonNull
  public final TextView btnWatchMovieAction;

  @NonNull
  public final TextView btnWatchShortAction;

  /**
   * The RecyclerView fields are only found here; no adapter or layout manager is set anywhere in
   * this class, so that setup is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView comicsList;

  @NonNull
  public final ConstraintLayout comicsTasksLl;

  @NonNull
  public final TextView comicsTip;

  @NonNull
  public final TextView comicsTitle;

  /**
   * Title bars such as this one are typed as plain View, so bind accepts a view of any class at
   * that id; only the fields with a narrower type, like the TextView ones, add a type requirement.
   */
  @NonNull
  public final View comicsTitleBar;

  @NonNull
  public final TextView comicsTotleNum;

  @NonNull
  public final RecyclerView dailyTaskList;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final ConstraintLayout dayLl;

  @NonNull
  public final TextView dayProgress;

  @NonNull
  public final TextView daySignin;

  @NonNull
  public final TextView dayTip;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final View dayTitleBar;

  @NonNull
  public final TextView gotoComics;

  @NonNull
  public final TextView gotoNovel;

  @NonNull
  public final LinearLayout inviteDescLl;

  @NonNull
  public final TextView inviteFriendCount;

  @NonNull
  public final ConstraintLayout inviteFriendLl;

  @NonNull
  public final TextView inviteFriendTitle;

  @NonNull
  public final View inviteFriendTitleBar;

  @NonNull
  public final RecyclerView inviteRewardList;

  /**
   * Bound to R.id.ll_top and declared as FrameLayout, so the view with that id must be a
   * FrameLayout or a subclass of one.
   */
  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final ConstraintLayout newUserDayLl;

  @NonNull
  public final TextView newUserDaySignin;

  @NonNull
  public final TextView newUserDayTip;

  @NonNull
  public final TextView newUserDayTitle;

  @NonNull
  public final View newUserDayTitleBar;

  @NonNull
  public final ConstraintLayout newUserLl;

  @NonNull
  public final TextView newUserSignin;

  @NonNull
  public final TextView newUserTip;

  @NonNull
  public final TextView newUserTitle;

  @NonNull
  public final View newUserTitleBar;

  @NonNull
  public final RecyclerView novelList;

  @NonNull
  public final ConstraintLayout novelTasksLl;

  @NonNull
  public final TextView novelTip;

  @NonNull
  public final TextView novelTitle;

  @NonNull
  public final View novelTitleBar;

  @NonNull
  public final TextView novelTotleNum;

  @NonNull
  public final ConstraintLayout otherTasksLl;

  @NonNull
  public final TextView otherTasksTitle;

  @NonNull
  public final View otherTasksTitleBar;

  @NonNull
  public final RecyclerView rvWelfareGridAd;

  /**
   * Declared as NestedScrollView, so the view at R.id.scrollView must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Named from R.id.tv_rule3; as with ll_top and the two btn_ ids, the underscores in an id become
   * camel case in the field name.
   */
  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final ConstraintLayout videoTasksLl;

  @NonNull
  public final TextView videoTip;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final View videoTitleBar;

  @NonNull
  public final TextView videoTotleNum;

  @NonNull
  public final TextView watchDurationTip;

  @NonNull
  public final TextView watchMovieDurationTip;

  @NonNull
  public final RecyclerView watchMovieList;

  @NonNull
  public final TextView watchMovieTitle;

  @NonNull
  public final View watchMovieTitleBar;

  @NonNull
  public final ConstraintLayout watchMovieVideoTasksLl;

  @NonNull
  public final RecyclerView watchShortVideoList;

  @NonNull
  public final ConstraintLayout watchShortVideoTasksLl;

  @NonNull
  public final TextView watchShortVideoTitle;

  @NonNull
  public final View watchShortVideoTitleBar;

  @NonNull
  public final RecyclerView weekList;

  @NonNull
  public final ConstraintLayout weekLl;

  @NonNull
  public final TextView weekSignin;

  @NonNull
  public final TextView weekTip;

  @NonNull
  public final TextView weekTitle;

  @NonNull
  public final View weekTitleBar;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check. Many parameters share a type, so two TextView arguments given in the wrong
   * order would still compile and silently swap fields; the argument list in bind must follow this
   * parameter order exactly.
   */
  private AcMoneyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGoInvite,
      @NonNull TextView btnWatchMovieAction, @NonNull TextView btnWatchShortAction,
      @NonNull RecyclerView comicsList, @NonNull ConstraintLayout comicsTasksLl,
      @NonNull TextView comicsTip, @NonNull TextView comicsTitle, @NonNull View comicsTitleBar,
      @NonNull TextView comicsTotleNum, @NonNull RecyclerView dailyTaskList,
      @NonNull RecyclerView dayList, @NonNull ConstraintLayout dayLl, @NonNull TextView dayProgress,
      @NonNull TextView daySignin, @NonNull TextView dayTip, @NonNull TextView dayTitle,
      @NonNull View dayTitleBar, @NonNull TextView gotoComics, @NonNull TextView gotoNovel,
      @NonNull LinearLayout inviteDescLl, @NonNull TextView inviteFriendCount,
      @NonNull ConstraintLayout inviteFriendLl, @NonNull TextView inviteFriendTitle,
      @NonNull View inviteFriendTitleBar, @NonNull RecyclerView inviteRewardList,
      @NonNull FrameLayout llTop, @NonNull ConstraintLayout newUserDayLl,
      @NonNull TextView newUserDaySignin, @NonNull TextView newUserDayTip,
      @NonNull TextView newUserDayTitle, @NonNull View newUserDayTitleBar,
      @NonNull ConstraintLayout newUserLl, @NonNull TextView newUserSignin,
      @NonNull TextView newUserTip, @NonNull TextView newUserTitle,
      @NonNull View newUserTitleBar, @NonNull RecyclerView novelList,
      @NonNull ConstraintLayout novelTasksLl, @NonNull TextView novelTip,
      @NonNull TextView novelTitle, @NonNull View novelTitleBar, @NonNull TextView novelTotleNum,
      @NonNull ConstraintLayout otherTasksLl, @NonNull TextView otherTasksTitle,
      @NonNull View otherTasksTitleBar, @NonNull RecyclerView rvWelfareGridAd,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvRule3,
      @NonNull RecyclerView videoList, @NonNull ConstraintLayout videoTasksLl,
      @NonNull TextView videoTip, @NonNull TextView videoTitle, @NonNull View videoTitleBar,
      @NonNull TextView videoTotleNum, @NonNull TextView watchDurationTip,
      @NonNull TextView watchMovieDurationTip, @NonNull RecyclerView watchMovieList,
      @NonNull TextView watchMovieTitle, @NonNull View watchMovieTitleBar,
      @NonNull ConstraintLayout watchMovieVideoTasksLl,
      @NonNull RecyclerView watchShortVideoList,
      @NonNull ConstraintLayout watchShortVideoTasksLl, @NonNull TextView watchShortVideoTitle,
      @NonNull View watchShortVideoTitleBar, @NonNull RecyclerView weekList,
      @NonNull ConstraintLayout weekLl, @NonNull TextView weekSignin, @NonNull TextView weekTip,
      @NonNull TextView weekTitle, @NonNull View weekTitleBar) {
    // One plain assignment per parameter, in declaration order. Adding a view means adding the
    // field, the parameter, this assignment, a lookup in bind and the argument in bind's
    // constructor call, all five kept in step.
    this.rootView = rootView;
    this.btnGoInvite = btnGoInvite;
    this.btnWatchMovieAction = btnWatchMovieAction;
    this.btnWatchShortAction = btnWatchShortAction;
    this.comicsList = comicsList;
    this.comicsTasksLl = comicsTasksLl;
    this.comicsTip = comicsTip;
    this.comicsTitle = comicsTitle;
    this.comicsTitleBar = comicsTitleBar;
    this.comicsTotleNum = comicsTotleNum;
    this.dailyTaskList = dailyTaskList;
    this.dayList = dayList;
    this.dayLl = dayLl;
    this.dayProgress = dayProgress;
    this.daySignin = daySignin;
    this.dayTip = dayTip;
    this.dayTitle = dayTitle;
    this.dayTitleBar = dayTitleBar;
    this.gotoComics = gotoComics;
    this.gotoNovel = gotoNovel;
    this.inviteDescLl = inviteDescLl;
    this.inviteFriendCount = inviteFriendCount;
    this.inviteFriendLl = inviteFriendLl;
    this.inviteFriendTitle = inviteFriendTitle;
    this.inviteFriendTitleBar = inviteFriendTitleBar;
    this.inviteRewardList = inviteRewardList;
    this.llTop = llTop;
    this.newUserDayLl = newUserDayLl;
    this.newUserDaySignin = newUserDaySignin;
    this.newUserDayTip = newUserDayTip;
    this.newUserDayTitle = newUserDayTitle;
    this.newUserDayTitleBar = newUserDayTitleBar;
    this.newUserLl = newUserLl;
    this.newUserSignin = newUserSignin;
    this.newUserTip = newUserTip;
    this.newUserTitle = newUserTitle;
    this.newUserTitleBar = newUserTitleBar;
    this.novelList = novelList;
    this.novelTasksLl = novelTasksLl;
    this.novelTip = novelTip;
    this.novelTitle = novelTitle;
    this.novelTitleBar = novelTitleBar;
    this.novelTotleNum = novelTotleNum;
    this.otherTasksLl = otherTasksLl;
    this.otherTasksTitle = otherTasksTitle;
    this.otherTasksTitleBar = otherTasksTitleBar;
    this.rvWelfareGridAd = rvWelfareGridAd;
    this.scrollView = scrollView;
    this.tvRule3 = tvRule3;
    this.videoList = videoList;
    this.videoTasksLl = videoTasksLl;
    this.videoTip = videoTip;
    this.videoTitle = videoTitle;
    this.videoTitleBar = videoTitleBar;
    this.videoTotleNum = videoTotleNum;
    this.watchDurationTip = watchDurationTip;
    this.watchMovieDurationTip = watchMovieDurationTip;
    this.watchMovieList = watchMovieList;
    this.watchMovieTitle = watchMovieTitle;
    this.watchMovieTitleBar = watchMovieTitleBar;
    this.watchMovieVideoTasksLl = watchMovieVideoTasksLl;
    this.watchShortVideoList = watchShortVideoList;
    this.watchShortVideoTasksLl = watchShortVideoTasksLl;
    this.watchShortVideoTitle = watchShortVideoTitle;
    this.watchShortVideoTitleBar = watchShortVideoTitleBar;
    this.weekList = weekList;
    this.weekLl = weekLl;
    this.weekSignin = weekSignin;
    this.weekTip = weekTip;
    this.weekTitle = weekTitle;
    this.weekTitleBar = weekTitleBar;
  }

  /**
   * Narrows the return type to FrameLayout, which the interface method allows, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and attaches nothing. Because the inflater gets a null
   * parent, the layout parameters on the layout's root element are not turned into LayoutParams
   * for the returned root.
   */
  @NonNull
  public static AcMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; with a null parent the addView call
   * below throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static AcMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes the parent but always asks not to attach, so the parent is used only to build the
    // root's LayoutParams. Attaching separately below keeps the return value the layout's own
    // root; if the inflater attached, it would return the parent instead, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.ac_money, parent, false);
    if (attachToParent) {
      // Adding the root before bind does not change what bind finds, because every lookup searches
      // beneath root, not beneath parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, not only by the inflate methods, as long as the root is a
   * FrameLayout and every required id exists beneath it. Otherwise it throws instead of returning
   * a partly filled binding.
   */
  @NonNull
  public static AcMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id and is reported below.
    int id;
    // The block can only be left early by a break, because its last statement returns. So the code
    // after the block runs only when a lookup failed, with id still set to the id of that lookup.
    missingId: {
      // id is set before each lookup rather than after, so at the moment of a break it names the
      // view that was not found; swapping the two lines would report the previous view instead.
      id = R.id.btnGoInvite;
      // findChildViewById returns null when no view with this id lies under rootView. Its result
      // type is taken from the variable, so a view of another class at this id makes the
      // assignment throw ClassCastException instead of giving null.
      TextView btnGoInvite = ViewBindings.findChildViewById(rootView, id);
      // A missing view skips every later lookup, so only the first gap in this order is reported.
      // For example, if both R.id.comicsTip and R.id.weekTip were absent, the exception would name
      // comicsTip, and weekTip would never be searched.
      if (btnGoInvite == null) {
        break missingId;
      }

      id = R.id.btn_watch_movie_action;
      TextView btnWatchMovieAction = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchMovieAction == null) {
        break missingId;
      }

      id = R.id.btn_watch_short_action;
      TextView btnWatchShortAction = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchShortAction == null) {
        break missingId;
      }

      // A RecyclerView lookup succeeds on presence and type alone; whether the list has an adapter
      // or any items plays no part in binding.
      id = R.id.comicsList;
      RecyclerView comicsList = ViewBindings.findChildViewById(rootView, id);
      if (comicsList == null) {
        break missingId;
      }

      id = R.id.comicsTasksLl;
      ConstraintLayout comicsTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (comicsTasksLl == null) {
        break missingId;
      }

      id = R.id.comicsTip;
      TextView comicsTip = ViewBindings.findChildViewById(rootView, id);
      if (comicsTip == null) {
        break missingId;
      }

      id = R.id.comicsTitle;
      TextView comicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (comicsTitle == null) {
        break missingId;
      }

      id = R.id.comicsTitleBar;
      View comicsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (comicsTitleBar == null) {
        break missingId;
      }

      id = R.id.comicsTotleNum;
      TextView comicsTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (comicsTotleNum == null) {
        break missingId;
      }

      id = R.id.dailyTaskList;
      RecyclerView dailyTaskList = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskList == null) {
        break missingId;
      }

      id = R.id.dayList;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.dayLl;
      ConstraintLayout dayLl = ViewBindings.findChildViewById(rootView, id);
      if (dayLl == null) {
        break missingId;
      }

      id = R.id.dayProgress;
      TextView dayProgress = ViewBindings.findChildViewById(rootView, id);
      if (dayProgress == null) {
        break missingId;
      }

      id = R.id.daySignin;
      TextView daySignin = ViewBindings.findChildViewById(rootView, id);
      if (daySignin == null) {
        break missingId;
      }

      id = R.id.dayTip;
      TextView dayTip = ViewBindings.findChildViewById(rootView, id);
      if (dayTip == null) {
        break missingId;
      }

      id = R.id.dayTitle;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.dayTitleBar;
      View dayTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleBar == null) {
        break missingId;
      }

      id = R.id.gotoComics;
      TextView gotoComics = ViewBindings.findChildViewById(rootView, id);
      if (gotoComics == null) {
        break missingId;
      }

      id = R.id.gotoNovel;
      TextView gotoNovel = ViewBindings.findChildViewById(rootView, id);
      if (gotoNovel == null) {
        break missingId;
      }

      // This container is the only one typed as LinearLayout, while the other section containers
      // are ConstraintLayout. Changing its class in the layout also means changing the field, the
      // parameter and this variable's type.
      id = R.id.inviteDescLl;
      LinearLayout inviteDescLl = ViewBindings.findChildViewById(rootView, id);
      if (inviteDescLl == null) {
        break missingId;
      }

      id = R.id.inviteFriendCount;
      TextView inviteFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendCount == null) {
        break missingId;
      }

      id = R.id.inviteFriendLl;
      ConstraintLayout inviteFriendLl = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendLl == null) {
        break missingId;
      }

      id = R.id.inviteFriendTitle;
      TextView inviteFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendTitle == null) {
        break missingId;
      }

      id = R.id.inviteFriendTitleBar;
      View inviteFriendTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendTitleBar == null) {
        break missingId;
      }

      id = R.id.inviteRewardList;
      RecyclerView inviteRewardList = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardList == null) {
        break missingId;
      }

      // llTop is declared FrameLayout like the root, but it is a separate view found by the same
      // search beneath the root, not the root itself.
      id = R.id.ll_top;
      FrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.newUserDayLl;
      ConstraintLayout newUserDayLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayLl == null) {
        break missingId;
      }

      id = R.id.newUserDaySignin;
      TextView newUserDaySignin = ViewBindings.findChildViewById(rootView, id);
      if (newUserDaySignin == null) {
        break missingId;
      }

      id = R.id.newUserDayTip;
      TextView newUserDayTip = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayTip == null) {
        break missingId;
      }

      id = R.id.newUserDayTitle;
      TextView newUserDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayTitle == null) {
        break missingId;
      }

      id = R.id.newUserDayTitleBar;
      View newUserDayTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayTitleBar == null) {
        break missingId;
      }

      id = R.id.newUserLl;
      ConstraintLayout newUserLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserLl == null) {
        break missingId;
      }

      id = R.id.newUserSignin;
      TextView newUserSignin = ViewBindings.findChildViewById(rootView, id);
      if (newUserSignin == null) {
        break missingId;
      }

      id = R.id.newUserTip;
      TextView newUserTip = ViewBindings.findChildViewById(rootView, id);
      if (newUserTip == null) {
        break missingId;
      }

      id = R.id.newUserTitle;
      TextView newUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUserTitle == null) {
        break missingId;
      }

      id = R.id.newUserTitleBar;
      View newUserTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (newUserTitleBar == null) {
        break missingId;
      }

      id = R.id.novelList;
      RecyclerView novelList = ViewBindings.findChildViewById(rootView, id);
      if (novelList == null) {
        break missingId;
      }

      id = R.id.novelTasksLl;
      ConstraintLayout novelTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (novelTasksLl == null) {
        break missingId;
      }

      id = R.id.novelTip;
      TextView novelTip = ViewBindings.findChildViewById(rootView, id);
      if (novelTip == null) {
        break missingId;
      }

      id = R.id.novelTitle;
      TextView novelTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelTitle == null) {
        break missingId;
      }

      id = R.id.novelTitleBar;
      View novelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (novelTitleBar == null) {
        break missingId;
      }

      id = R.id.novelTotleNum;
      TextView novelTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (novelTotleNum == null) {
        break missingId;
      }

      id = R.id.otherTasksLl;
      ConstraintLayout otherTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (otherTasksLl == null) {
        break missingId;
      }

      id = R.id.otherTasksTitle;
      TextView otherTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTasksTitle == null) {
        break missingId;
      }

      id = R.id.otherTasksTitleBar;
      View otherTasksTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (otherTasksTitleBar == null) {
        break missingId;
      }

      id = R.id.rvWelfareGridAd;
      RecyclerView rvWelfareGridAd = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfareGridAd == null) {
        break missingId;
      }

      // The scroll container must be a NestedScrollView or a subclass; a view of another scrolling
      // class at this id would fail on the assignment, not on the null check.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_rule3;
      TextView tvRule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.videoTasksLl;
      ConstraintLayout videoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (videoTasksLl == null) {
        break missingId;
      }

      id = R.id.videoTip;
      TextView videoTip = ViewBindings.findChildViewById(rootView, id);
      if (videoTip == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoTitleBar;
      View videoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleBar == null) {
        break missingId;
      }

      id = R.id.videoTotleNum;
      TextView videoTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (videoTotleNum == null) {
        break missingId;
      }

      id = R.id.watchDurationTip;
      TextView watchDurationTip = ViewBindings.findChildViewById(rootView, id);
      if (watchDurationTip == null) {
        break missingId;
      }

      id = R.id.watchMovieDurationTip;
      TextView watchMovieDurationTip = ViewBindings.findChildViewById(rootView, id);
      if (watchMovieDurationTip == null) {
        break missingId;
      }

      id = R.id.watchMovieList;
      RecyclerView watchMovieList = ViewBindings.findChildViewById(rootView, id);
      if (watchMovieList == null) {
        break missingId;
      }

      id = R.id.watchMovieTitle;
      TextView watchMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchMovieTitle == null) {
        break missingId;
      }

      id = R.id.watchMovieTitleBar;
      View watchMovieTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (watchMovieTitleBar == null) {
        break missingId;
      }

      id = R.id.watchMovieVideoTasksLl;
      ConstraintLayout watchMovieVideoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (watchMovieVideoTasksLl == null) {
        break missingId;
      }

      id = R.id.watchShortVideoList;
      RecyclerView watchShortVideoList = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoList == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTasksLl;
      ConstraintLayout watchShortVideoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTasksLl == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTitle;
      TextView watchShortVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTitle == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTitleBar;
      View watchShortVideoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTitleBar == null) {
        break missingId;
      }

      id = R.id.weekList;
      RecyclerView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      id = R.id.weekLl;
      ConstraintLayout weekLl = ViewBindings.findChildViewById(rootView, id);
      if (weekLl == null) {
        break missingId;
      }

      id = R.id.weekSignin;
      TextView weekSignin = ViewBindings.findChildViewById(rootView, id);
      if (weekSignin == null) {
        break missingId;
      }

      id = R.id.weekTip;
      TextView weekTip = ViewBindings.findChildViewById(rootView, id);
      if (weekTip == null) {
        break missingId;
      }

      id = R.id.weekTitle;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required view was found
      // and has the expected class.
      id = R.id.weekTitleBar;
      View weekTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (weekTitleBar == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout runs only after every lookup has succeeded. A root of
      // another class therefore fails with ClassCastException rather than the missing-view
      // message, and only when no view is missing.
      return new AcMoneyBinding((FrameLayout) rootView, btnGoInvite, btnWatchMovieAction,
          btnWatchShortAction, comicsList, comicsTasksLl, comicsTip, comicsTitle, comicsTitleBar,
          comicsTotleNum, dailyTaskList, dayList, dayLl, dayProgress, daySignin, dayTip, dayTitle,
          dayTitleBar, gotoComics, gotoNovel, inviteDescLl, inviteFriendCount, inviteFriendLl,
          inviteFriendTitle, inviteFriendTitleBar, inviteRewardList, llTop, newUserDayLl,
          newUserDaySignin, newUserDayTip, newUserDayTitle, newUserDayTitleBar, newUserLl,
          newUserSignin, newUserTip, newUserTitle, newUserTitleBar, novelList, novelTasksLl,
          novelTip, novelTitle, novelTitleBar, novelTotleNum, otherTasksLl, otherTasksTitle,
          otherTasksTitleBar, rvWelfareGridAd, scrollView, tvRule3, videoList, videoTasksLl,
          videoTip, videoTitle, videoTitleBar, videoTotleNum, watchDurationTip,
          watchMovieDurationTip, watchMovieList, watchMovieTitle, watchMovieTitleBar,
          watchMovieVideoTasksLl, watchShortVideoList, watchShortVideoTasksLl, watchShortVideoTitle,
          watchShortVideoTitleBar, weekList, weekLl, weekSignin, weekTip, weekTitle, weekTitleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name, of the form package:type/entry, so the message names the view instead of
    // printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to tell a missing view apart from
    // other failures has to read the message. In the comicsTip example above, the message is this
    // fixed prefix followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
