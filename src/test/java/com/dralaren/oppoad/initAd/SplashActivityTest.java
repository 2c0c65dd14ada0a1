/*
 * Robolectric tests of the splash screen as the game opens it. Each test first starts a fresh game
 * through AppActivityTest.startGame, then builds SplashActivity from the intent that game
 * recorded. Nothing the stub SDK posts, such as the fetch answer or the 3000 ms dismiss timer,
 * runs until a test idles the main looper. That lets each test choose what happens before a
 * dismissal arrives: pausing, exiting the SDK or destroying the screen.
 */
package com.dralaren.oppoad.initAd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;

import com.heytap.msp.mobad.api.MobAdManager;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppActivityTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private AppActivity game;

    @Before
    public void startGame() throws Exception {
        game = AppActivityTest.startGame().get();
    }

    /** The splash screen as the game opens it, its ad fetched. */
    private ActivityController<SplashActivity> openSplash() {
        // The intent exists only because startGame idled long enough for init to succeed and start
        // the splash. The idle below then delivers the stub's posted fetch answer, which lays out
        // the title and the skip control.
        ActivityController<SplashActivity> splash =
                Robolectric.buildActivity(SplashActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        shadowOf(getMainLooper()).idle();
        return splash;
    }

    private static void waitForDismissal() {
        // Five seconds of looper time passes the stub splash's 3000 ms timer, so a dismissal still
        // pending fires here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void splashIsTitledWithTheAppNameAndClosesWhenDismissed() {
        SplashActivity splash = openSplash().get();
        ArrayList<View> title = new ArrayList<>();
        splash.findViewById(android.R.id.content).findViewsWithText(title, "Cocos Game", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        assertFalse(splash.isFinishing());
        // The finishing check comes only after waitForDismissal, so it passes whether the back key
        // or the timer brought the dismissal.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        waitForDismissal();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aDismissWhilePausedClosesAtTheNextResume() {
        ActivityController<SplashActivity> splash = openSplash();
        // The 3000 ms timer fires during the idle while the splash is paused, and the splash must
        // stay open until the resume below.
        splash.pause();
        waitForDismissal();
        assertFalse(splash.get().isFinishing());
        splash.resume();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void aFailedFetchClosesTheSplash() {
        // Exiting clears the stub SDK's started flag, so the splash's fetch answers with
        // onAdFailed (code 2) instead of an ad. The splash must already be finishing after
        // openSplash's idle.
        MobAdManager.getInstance().exit(game);
        assertTrue(openSplash().get().isFinishing());
    }

    @Test
    public void destroyingTheSplashDestroysItsAd() {
        ActivityController<SplashActivity> splash = openSplash();
        splash.pause().stop().destroy();
        waitForDismissal();
        // The test passes only if no entry under this tag is exactly onAdDismissed after the 5 s
        // idle that would otherwise fire the timed dismissal.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("dralaren_Ad_Splash")) {
            assertFalse(item.msg.equals("onAdDismissed"));
        }
    }
}
