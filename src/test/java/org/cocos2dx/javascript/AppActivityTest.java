/*
 * Robolectric tests of the game activity against the stub ad SDK. Each test starts from freshly
 * reset shared ads, lets the posted init answer arrive, and then calls the activity's static entry
 * points as the game script would. Loads and their answers run only when a test idles the main
 * looper. Tests use that order to check a show with nothing ready, then after the posted answer,
 * then after a close. Shown ads are dialogs, read through ShadowDialog. Banner and template views
 * are read from the activity's content view. SplashActivityTest reuses startGame.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dralaren.oppoad.adbeans.AdBeans;
import com.dralaren.oppoad.initAd.InitAdSDK;
import com.dralaren.oppoad.initAd.SplashActivity;
import com.heytap.msp.mobad.api.MobAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> game;
    private AppActivity activity;

    /** The game as the launcher starts it, with fresh shared ads, and its SDK init answered. */
    public static ActivityController<AppActivity> startGame() throws Exception {
        // Static AdBeans fields would otherwise carry ads and the init flag from one test into the
        // next. Setting false on a primitive other than boolean, or building a type with no no-arg
        // constructor, throws here.
        for (Field field : AdBeans.class.getDeclaredFields()) {
            field.setAccessible(true);
            field.set(null, field.getType().isPrimitive() ? false : field.getType().getDeclaredConstructor().newInstance());
        }
        // setup drives create through resume, but the stub answers init only through a posted
        // message. The idle is what delivers the init result before the game is returned.
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        return game;
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        game = startGame();
        activity = game.get();
    }

    /** The splash screen opened over the game has closed: the game resumes. */
    private void backFromSplash() {
        // A pause and resume stands in for the return from SplashActivity. onResume then makes the
        // one-time first load of every ad, guarded by adsLoaded, and idle delivers the stub's load
        // answers.
        game.pause().resume();
        idle();
    }

    private static boolean adShowing() {
        // Before any dialog, getLatestDialog is null, and a dismissed dialog stays the latest one,
        // so both checks are needed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private static void closeAd() {
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    /** The container of the index-th ad laid over the game (after start-up: banner 0, template 1). */
    private ViewGroup container(int index) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        LinearLayout parent = (LinearLayout) content.getChildAt(index);
        // Fails at once if the child at index is not a bottom, horizontally centred LinearLayout.
        // An index past the end gives null from getChildAt, and the gravity call then throws
        // NullPointerException.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, parent.getGravity());
        return (ViewGroup) parent.getChildAt(0);
    }

    @Test
    public void startAsksPermissionsStartsTheSdkOpensTheSplashAndLoadsEveryAd() {
        // Checks only that these two permissions are among those requested last, not the full
        // list.
        List<String> asked = Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(asked.contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue(new AdBeans().isSDKInitSuccess());
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        // The first load made on return from the splash must already leave a full-screen video
        // ready, so a single show opens a dialog.
        backFromSplash();
        AppActivity.Show_FullScreenIntersAd();
        assertTrue(adShowing());
    }

    @Test
    public void anEmptyAppIdLeavesInitFailedAndOpensNoSplash() {
        // Drains the intents already recorded, the start-up splash among them, so the null check
        // below sees only what this second init started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        // The empty third argument is the app ID, which the stub SDK refuses. The init flag must
        // then turn false even though startGame had set it true.
        new InitAdSDK().InitAdSDK(activity, true, false, "b", "f", "", "i", "r", "s", "name", "");
        idle();
        assertFalse(new AdBeans().isSDKInitSuccess());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void grantedPermissionsAreNotAskedAgain() throws Exception {
        // With both permissions granted before startGame, the second activity must record no
        // request. hasNecessaryPMSGranted must also answer false for a null context rather than
        // throw.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        AppActivity again = startGame().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertTrue(new InitAdSDK().hasNecessaryPMSGranted(again));
        assertFalse(new InitAdSDK().hasNecessaryPMSGranted(null));
    }

    @Test
    public void bannerShowsAtTheBottomAndCloseOrHideLoadsTheNext() {
        // These shows run before any load answer. Views must not stack: after the load and a third
        // show, the container still holds exactly one child.
        AppActivity.Show_BannerAd();
        AppActivity.Show_BannerAd();
        backFromSplash();
        ViewGroup banner = container(0);
        AppActivity.Show_BannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());

        View first = banner.getChildAt(banner.getChildCount() - 1);
        // The stub banner view removes itself and calls onAdClose when clicked. The container must
        // hide, and the next show must succeed with no further idle.
        first.performClick();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        AppActivity.Show_BannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());

        View second = banner.getChildAt(banner.getChildCount() - 1);
        // Destroy must both hide the container and detach the current view from it.
        AppActivity.Destroy_BannerAd();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(second.getParent());
        AppActivity.Show_BannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialShowsDestroysTheBannerAndLoadsTheNext() {
        backFromSplash();
        // The banner view is taken before the interstitial so the test can see that showing an
        // interstitial detaches it.
        View banner = container(0).getChildAt(0);
        AppActivity.Show_IntersAd();
        assertTrue(adShowing());
        assertNull(banner.getParent());

        Dialog first = ShadowDialog.getLatestDialog();
        // The first show cleared the stub's ready flag, so a second show before idle adds no
        // dialog. Only after a reload's posted answer runs in idle does a new dialog appear.
        AppActivity.Show_IntersAd();
        assertEquals(first, ShadowDialog.getLatestDialog());
        idle();
        AppActivity.Show_IntersAd();
        assertTrue(ShadowDialog.getLatestDialog() != first);

        closeAd();
        AppActivity.Show_IntersAd();
        assertTrue(adShowing());
    }

    @Test
    public void fullScreenVideoShowsOnlyWhenReadyAndLoadsTheNextOnClose() {
        backFromSplash();
        // Unlike the interstitial, no reload follows a show here: even after idle a third show
        // adds no dialog. Only closing the first, which the stub reports as play complete and then
        // close, readies the next.
        AppActivity.Show_FullScreenIntersAd();
        Dialog first = ShadowDialog.getLatestDialog();
        AppActivity.Show_FullScreenIntersAd();
        idle();
        AppActivity.Show_FullScreenIntersAd();
        assertEquals(first, ShadowDialog.getLatestDialog());

        closeAd();
        AppActivity.Show_FullScreenIntersAd();
        assertTrue(adShowing());
    }

    @Test
    public void rewardedVideoRewardsTheGameScriptOnTheGlThread() throws Exception {
        // There is no backFromSplash here, so at the first show no video is ready and msg is
        // toasted instead. Idling lets a pending load answer, so the second show opens the dialog.
        AppActivity.Show_VideoAd("No video yet");
        assertEquals("No video yet", ShadowToast.getTextOfLatestToast());
        assertFalse(adShowing());
        idle();
        AppActivity.Show_VideoAd("No video yet");
        assertTrue(adShowing());

        // The stub GL thread is a single-thread executor, so this latch task runs only after the
        // reward's script call queued before it. The first bridge log must then name GLThread and
        // AndroidVideoCall().
        CountDownLatch glThread = new CountDownLatch(1);
        activity.runOnGLThread(glThread::countDown);
        assertTrue(glThread.await(5, TimeUnit.SECONDS));
        assertEquals("GLThread: AndroidVideoCall()",
                ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);

        closeAd();
        AppActivity.Show_VideoAd("No video yet");
        assertTrue(adShowing());
    }

    @Test
    public void templateShowsAtTheBottomAndHideLoadsAnother() {
        AppActivity.Show_TemplateAd();
        AppActivity.Show_TemplateAd();
        idle();
        // Without backFromSplash no banner has been added, so the template's wrapper is child 0
        // rather than 1, and it starts hidden.
        ViewGroup template = container(0);
        assertEquals(View.GONE, template.getVisibility());
        AppActivity.Show_TemplateAd();
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(1, template.getChildCount());

        View shown = template.getChildAt(template.getChildCount() - 1);
        AppActivity.Destroy_TemplateAd();
        idle();
        assertEquals(View.GONE, template.getVisibility());
        assertNull(shown.getParent());
        AppActivity.Show_TemplateAd();
        assertEquals(View.VISIBLE, template.getVisibility());
    }

    @Test
    public void destroyingTheGameEndsTheSdk() {
        // Destroying the activity runs InitAdSDK.exit, which must leave the stub SDK stopped.
        game.destroy();
        assertFalse(MobAdManager.getInstance().isStarted());
    }
}
