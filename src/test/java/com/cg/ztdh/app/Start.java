/*
 * Either replays the start-up chain, waiting on each screen until it starts another and then
 * building that one from the recorded intent, or launches the named class once with an intent
 * built from the extras property. Both branches end by running main-thread time and printing the
 * final window's visible texts.
 */
package com.cg.ztdh.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cg.ztdh.app.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (README): starts the backend stand-in and the app under Robolectric, follows
 * the screens the app opens from SplashActivity (the launcher) until HomeActivity, and prints the
 * activities passed through and the visible texts of the screen reached. With -Dactivity=<class>
 * (and -Dextras=name=value,name:int=1,...) it opens that screen instead.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity");
        Activity activity;
        if (name == null || name.isEmpty()) {
            activity = launch(SplashActivity.class);
            System.out.println("activity: " + activity.getClass().getName());
            while (!activity.getClass().getSimpleName().equals("HomeActivity")) {
                Activity current = activity;
                View enter = current.findViewById(R.id.btnEnter);
                Intent[] next = new Intent[1];
                waitFor("the next screen after " + current.getClass().getSimpleName(), () -> {
                    // Clicks enter on each polling round while it is visible, since it may appear
                    // only after a delay; a screen without it has to start the next one by itself.
                    if (enter != null && enter.getVisibility() == View.VISIBLE) {
                        enter.performClick();
                    }
                    return (next[0] = nextStarted(current)) != null;
                });
                // Robolectric only records the started intent, so the next screen is created here
                // from the intent's component class.
                activity = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                        .asSubclass(Activity.class), next[0]).setup().get();
                System.out.println("activity: " + activity.getClass().getName());
            }
        } else {
            Intent intent = new Intent();
            String extras = System.getProperty("extras", "");
            for (String pair : extras.split(",")) {
                if (pair.isEmpty()) {
                    continue;
                }
                // Splits at the first '=', so a value may itself contain '='.
                String key = pair.substring(0, pair.indexOf('='));
                String value = pair.substring(pair.indexOf('=') + 1);
                // A type suffix is cut off by its length (4 for ":int", 5 for ":long" and ":bool")
                // and the value parsed; e.g. "page:int=2" puts int 2 under "page", while a key
                // with no suffix puts a String.
                if (key.endsWith(":int")) {
                    intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                } else if (key.endsWith(":long")) {
                    intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
                } else if (key.endsWith(":bool")) {
                    intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
            activity = launch(Class.forName(name).asSubclass(Activity.class), intent);
            System.out.println("activity: " + activity.getClass().getName());
        }
        advance(3000);
        // The always-true condition still runs one 50 ms looper round.
        waitFor("the screen to settle", () -> true);
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("text: " + text);
        }
    }
}
