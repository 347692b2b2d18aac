/*
 * Builds the models by hand from the AppComponent that Dagger set up for App, injects their fields
 * through the generated members injectors, and drives them against the local server. Each test
 * blocks on the observable chain for its result. Composing RxUtils.applySchedulers adds the
 * envelope check, so a failed code reaches the test as an ApiException that carries the server's
 * message. The login helper requests a code before logging in, so that server.smsCode has a code
 * to return.
 */
package com.dravidex.cliped;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.ApiException;
import com.dravidex.cliped.mvp.model.NewLoginModel;
import com.dravidex.cliped.mvp.model.NewLoginModel_MembersInjector;
import com.dravidex.cliped.mvp.model.NewSplashModel;
import com.dravidex.cliped.mvp.model.NewSplashModel_MembersInjector;
import com.dravidex.cliped.mvp.model.SettingModel;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.dravidex.cliped.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Test;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The models as Dagger wires them (App's RepositoryManager, Retrofit, RxCache) against the server:
 * RxUtils' envelope check, user/info decrypted by SignUtil, and a "logged in elsewhere" answer
 * reaching App's DownlineCallback.
 */
public class ArmsPlumbingTest extends AppTest {
    @Test
    public void rxUtilsUnwrapsSettingsAndTurnsAFailedCodeIntoItsMsg() {
        // blockingFirst holds the test thread until the first value arrives, even though
        // applySchedulers moves the work to other threads.
        SettingsBean settings = new SettingModel(component().repositoryManager()).getSettings()
                .compose(RxUtils.applySchedulers()).blockingFirst();
        assertEquals("一起来做视频", settings.getShareTitle());
        try {
            // "000000x" cannot match any sent code, so this call must throw; the catch below
            // expects the ApiException that carries the server's message.
            loginModel().login("13800000001", "000000x", null).compose(RxUtils.applySchedulers()).blockingFirst();
            throw new AssertionError("a wrong code was accepted");
        } catch (ApiException e) {
            assertEquals("验证码错误", e.getMessage());
        }
    }

    @Test
    public void loggedInUserInfoIsDecryptedAndRefreshedFromTheCache() {
        NewLoginModel login = loginModel();
        // The key from a fresh login is passed to getUserData, and the decrypted answer must carry
        // the id the server gives this phone.
        UserInfo user = login.getUserData(login(login, "13800000002")).compose(RxUtils.applySchedulers()).blockingFirst();
        assertEquals(100002, user.getUserId());
        assertEquals("剪辑达人", user.getUserName());
        NewSplashModel splash = new NewSplashModel(component().repositoryManager());
        NewSplashModel_MembersInjector.injectMGson(splash, component().gson());
        // getUser is checked against server.userKey(100002), the key the server issued to the user
        // who logged in above.
        assertEquals(server.userKey(100002), splash.getUser().blockingFirst().getUserKey());
    }

    @Test
    public void staleKeyOpensTheDownlineNotice() {
        launch(WelcomeActivity.class); // the notice opens from the newest live screen
        NewLoginModel login = loginModel();
        String stale = login(login, "13800000001");
        // Logging the same phone in a second time leaves the first key stale, and getUserData is
        // then called with that stale key.
        login(login, "13800000001"); // a login elsewhere
        login.getUserData(stale).compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(component().rxErrorHandler()) {
                    @Override
                    public void onResult(UserInfo userInfo) {
                        throw new AssertionError("a stale key was answered");
                    }
                });
        // waitStarted runs the main looper, which is needed because the downline notice is posted
        // there when the answer arrives on another thread.
        Intent next = waitStarted();
        assertEquals(DownlineNotifyWindowActivity.class.getName(), next.getComponent().getClassName());
        // "100001" is the id of the phone that logged in, so the notice names the user who was
        // pushed out.
        assertEquals("100001", next.getStringExtra("userId"));
    }

    private static AppComponent component() {
        return ArmsUtils.obtainAppComponentFromContext(app());
    }

    private NewLoginModel loginModel() {
        NewLoginModel model = new NewLoginModel(component().repositoryManager());
        // Models made outside Dagger get their fields only through these injector calls; without
        // them the fields stay unset.
        NewLoginModel_MembersInjector.injectMApplication(model, app());
        NewLoginModel_MembersInjector.injectMGson(model, component().gson());
        return model;
    }

    /** Asks for an SMS code and logs in with the one the server sent; returns the user key. */
    private String login(NewLoginModel model, String phone) {
        // Not composed with applySchedulers; blockingFirst simply waits for the code request to
        // finish.
        model.getVCode(phone).blockingFirst();
        return model.login(phone, server.smsCode(phone), null).blockingFirst().getData().getUserKey();
    }
}
