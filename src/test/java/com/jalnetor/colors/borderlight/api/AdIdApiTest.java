/*
 * Starts an AdIdServer on a free port that serves a JSON data file. Against it the tests check the
 * app's ApiService, the library's ApiService and AdmobApi.init. Expected values are built from the
 * parsed file rather than written out: entries under the app id key for the app's service, and
 * under the package name for the library's. init answers on another thread, so initAgainst polls
 * with real sleeps and idles the main looper until onReady has run.
 */
package com.jalnetor.colors.borderlight.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import adserver.AdIdServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvora.ads.callback.ApiCallBack;
import com.welvora.ads.service.AdmobApi;

import java.io.File;
import java.io.FileReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The ad ids: both ApiService interfaces and AdmobApi.init against the ad-id server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdIdApiTest {
    /**
     * A relative path, resolved against the working directory of the test run.
     */
    private static final File DATA = new File("stubs/adserver/ad-ids.json");
    private static final String PACKAGE = "com.jalnetor.colors.borderlight";
    private static final String APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";

    private AdIdServer server;
    private JsonObject data;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, which url() then reports.
        server = new AdIdServer(0, DATA);
        server.start();
        // The file the server serves is parsed once per test for building expectations.
        try (FileReader reader = new FileReader(DATA)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** "name=adsId" of each entry the data file holds under key, in order. */
    private List<String> expected(String key) {
        List<String> entries = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            entries.add(e.getAsJsonObject().get("name").getAsString() + "=" + e.getAsJsonObject().get("adsId").getAsString());
        }
        return entries;
    }

    /**
     * The adsId of every entry whose name matches, in file order and with duplicates kept.
     */
    private List<String> idsNamed(String key, String name) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                ids.add(e.getAsJsonObject().get("adsId").getAsString());
            }
        }
        return ids;
    }

    @Test
    public void bothApiServicesReturnTheAdListsOfTheDataFile() throws Exception {
        // The app's ApiService takes its base URL from this property, here the server root plus
        // "api/".
        System.setProperty("borderlight.api.url", server.url() + "api/");
        List<String> app = new ArrayList<>();
        for (AdsModel m : ApiService.apiService.callAds().execute().body()) {
            app.add(m.name + "=" + m.adsId);
        }
        assertEquals(expected(APP_ID), app);

        // The library's service is built by hand with a Gson converter against the server root,
        // and callAds takes the package name.
        com.welvora.ads.service.ApiService lib = new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(com.welvora.ads.service.ApiService.class);
        List<String> ads = new ArrayList<>();
        for (com.welvora.ads.service.AdsModel m : lib.callAds(PACKAGE).execute().body()) {
            ads.add(m.name + "=" + m.adsId);
        }
        assertEquals(expected(PACKAGE), ads);
    }

    /** Runs AdmobApi.init against linkServer and waits for onReady; returns how often it ran. */
    private int initAgainst(String linkServer) throws InterruptedException {
        // A one-element array, so the anonymous callback can count calls.
        int[] ready = {0};
        Context context = RuntimeEnvironment.getApplication();
        AdmobApi.getInstance().init(context, linkServer, APP_ID, new ApiCallBack() {
            @Override
            public void onReady() {
                ready[0]++;
            }
        });
        // Waits at most 500 × 10 ms of wall-clock time, running posted tasks after each sleep.
        for (int i = 0; i < 500 && ready[0] == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further 50 ms and idle after the first onReady, so a second call would be counted too
        // and fail the expected 1.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        return ready[0];
    }

    @Test
    public void initFillsTheListsFromTheServerThenCallsOnReady() throws Exception {
        assertEquals(1, initAgainst(server.url()));
        AdmobApi api = AdmobApi.getInstance();
        assertEquals(idsNamed(PACKAGE, "banner_all"), api.getListIDBannerAll());
        assertEquals(idsNamed(PACKAGE, "native_intro"), api.getListIDNativeIntro());
        assertEquals(idsNamed(PACKAGE, "native_exit"), api.getListIDByName("native_exit"));
    }

    @Test
    public void initCallsOnReadyWithEmptyListsWhenTheServerCannotBeReached() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the request fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(1, initAgainst("http://127.0.0.1:" + closedPort + "/"));
        AdmobApi api = AdmobApi.getInstance();
        // A failed fetch still calls onReady exactly once, leaving every list empty.
        assertTrue(api.getListIDBannerAll().isEmpty());
        assertTrue(api.getListIDAppOpenResume().isEmpty());
        assertTrue(api.getListIDByName("native_exit").isEmpty());
    }
}
