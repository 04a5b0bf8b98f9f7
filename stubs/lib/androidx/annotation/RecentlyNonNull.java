// Stand-in for the Android SDK's compile-time annotation androidx.annotation.RecentlyNonNull (in android.jar, not in android-all).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
