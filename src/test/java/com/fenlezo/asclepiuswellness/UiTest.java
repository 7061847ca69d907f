package com.fenlezo.asclepiuswellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.android.model.Registration;
import com.android.model.UserOtherDetail;
import com.android.volley.RequestQueue;
import com.fenlezo.stub.ApiServer;
import com.fenlezo.stub.Data;
import com.fenlezo.stub.LoginApi;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Drives the real screens against the stand-in API, as a user would: type, click, wait for the reply.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UiTest {
    protected ApiServer server;
    /** Requests that the app has queued and Volley has not yet finished. */
    private final AtomicInteger openRequests = new AtomicInteger();
    /** Calls of the stand-in that this test answers otherwise, with the handlers they had. */
    private final Map<String, ApiServer.Handler> replaced = new LinkedHashMap<>();

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        AppController.setClearReg(AppController.getmInstance());
        AppController.getmInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                openRequests.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                openRequests.decrementAndGet();
            }
        });
    }

    /** Answers a call of the stand-in with this handler until the test ends or restoreCalls runs. */
    protected void replaceCall(String call, ApiServer.Handler handler) {
        replaced.putIfAbsent(call, server.route(call, handler));
    }

    /** Makes a call fail with a server error, as a broken server or network would. */
    protected void breakCall(String call) {
        replaceCall(call, req -> {
            throw new IllegalStateException(call + " is down");
        });
    }

    @After
    public void restoreCalls() {
        replaced.forEach(server::route);
        replaced.clear();
    }

    /** Waits until no progress dialog shows. */
    protected void waitProgressClosed() {
        waitUntil("the progress dialog to close", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Waits for the dialog that a failed call shows. */
    protected void waitServerErrorDialog() {
        waitDialog("a server error", message -> message.contains("ServerError"));
    }

    /** Runs the main looper until the condition holds (Volley and Glide deliver there). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        String shown = shownDialogMessage();
        fail("Timed out waiting for " + what + (shown == null ? "" : "; the dialog shows: " + shown));
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the screen to start another and returns that intent. */
    protected Intent waitStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil("a screen to start", () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            // A runtime permission request starts the system's screen, which names no component.
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0];
    }

    /** Opens the screen that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return start(screen, intent);
    }

    protected void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        TextView field = v instanceof android.support.design.widget.TextInputLayout
                ? ((android.support.design.widget.TextInputLayout) v).getEditText() : (TextView) v;
        field.setText(text);
    }

    /** Types text and waits until every check it starts has had its reply. */
    protected void typeChecked(Activity a, int id, String text) {
        type(a, id, text);
        waitUntil("checks", () -> openRequests.get() == 0);
    }

    /** Opens a sign-in screen in wallet mode: the right password returns OK, a wrong one CANCELED. */
    protected void assertWalletSignIn(Class<? extends Activity> screen, String memberId, String password) {
        Intent wallet = new Intent().putExtra("Wallet", true).putExtra("did", memberId);
        Activity ok = start(screen, wallet);
        assertEquals(memberId, ((android.support.design.widget.TextInputLayout) ok.findViewById(R.id.txtDistributor))
                .getEditText().getText().toString());
        type(ok, R.id.txtpassword, password);
        click(ok, R.id.btnSignIn);
        waitUntil("finish", ok::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ok).getResultCode());
        Activity bad = start(screen, wallet);
        type(bad, R.id.txtpassword, "wrong");
        click(bad, R.id.btnSignIn);
        waitUntil("finish", bad::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bad).getResultCode());
    }

    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the newest dialog while it shows, else null. */
    protected String shownDialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d == null || !d.isShowing() ? null : (TextView) d.findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    /** Waits for a dialog whose message matches, and returns the message. */
    protected String waitDialog(String what, Predicate<String> matches) {
        String[] message = new String[1];
        waitUntil("dialog " + what, () -> (message[0] = shownDialogMessage()) != null && matches.test(message[0]));
        return message[0];
    }

    /** Waits for a dialog with exactly this message. */
    protected String waitDialog(String expected) {
        return waitDialog("\"" + expected + "\"", expected::equals);
    }

    /** Waits for a snackbar with this text on the screen. */
    protected void waitSnackbar(Activity a, String expected) {
        waitUntil("snackbar \"" + expected + "\"", () -> {
            TextView tv = a.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
            return tv != null && expected.equals(tv.getText().toString());
        });
    }

    /** Stores a seeded member as signed in, the way the sign-in screens store one. */
    protected Registration signIn(String memberId) {
        JsonObject m = server.data.member(memberId);
        assertNotNull(m);
        Registration reg = Data.GSON.fromJson(Data.publicView(m), Registration.class);
        Activity context = Robolectric.buildActivity(Activity.class).get();
        AppController.setReg(reg, context);
        AppController.setOtherDetails(Data.GSON.fromJson(LoginApi.otherDetail(server.data, m), UserOtherDetail.class), context);
        return reg;
    }

    /** Scrolls a list until an item is laid out, and returns its view. */
    protected View showItem(android.support.v7.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("item " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls a list to an item and clicks it. */
    protected void clickItem(android.support.v7.widget.RecyclerView list, int position) {
        showItem(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the dashboard, taps the tile with this title and returns the screen it starts. */
    protected <T extends Activity> T openTile(String title) throws ClassNotFoundException {
        DashboardActivity dashboard = start(DashboardActivity.class, new Intent());
        android.support.v7.widget.RecyclerView grid = dashboard.findViewById(R.id.recycle);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (title.equals(((TextView) showItem(grid, i).findViewById(R.id.lbl_title)).getText().toString())) {
                clickItem(grid, i);
                return open(waitStarted(dashboard));
            }
        }
        throw new AssertionError("No tile " + title);
    }

    /**
     * The gallery: a picked content Uri resolves to the file at its path, as MediaStore's DATA column does.
     * A /document/ Uri, as a document provider gives, has no DATA column.
     */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    uri.getPath().startsWith("/document/") ? "_display_name" : MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Answers the picker that a button opens with an image file, picked from the gallery. */
    protected void pick(Activity a, int button, File image) {
        Robolectric.setupContentProvider(Gallery.class, "com.fenlezo.test.gallery");
        click(a, button);
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://com.fenlezo.test.gallery" + image.getAbsolutePath());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Draws the screen into target/screenshots/name.png (needs @GraphicsMode(NATIVE)). */
    protected File screenshot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
