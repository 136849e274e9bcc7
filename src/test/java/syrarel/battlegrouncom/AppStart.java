package syrarel.battlegrouncom;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start, not a test: puts a few posts, likes and recommendations into the server
 * replacement through the app's own pages, starts ActivityStart, lets its delay pass, then prints
 * the texts the home screen shows and saves it as target/home-drawer.png (the drawer is open by
 * default) and target/home.png (drawer closed). Run it with
 * mvn -B test -Dtest=AppStart (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp-xhdpi")
public class AppStart {
    private static final String PAGE = "http://community.example/battleground/";

    @Test
    public void start() throws Exception {
        seed();
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(start).getNextStartedActivity();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        // The home lists arrive in their tasks' onPostExecute, the BP rankers last.
        TextView ranker = main.findViewById(R.id.bp_ranker1);
        for (long end = System.currentTimeMillis() + 10000; ranker.length() == 0 && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        print(screen);
        save(screen, "target/home-drawer.png");
        // The default settings open the drawer; it is closed at once, since its slide runs only
        // while the screen is drawn.
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawer(Gravity.END, false);
        shadowOf(Looper.getMainLooper()).idle();
        save(screen, "target/home.png");
    }

    private static void save(View screen, String file) throws Exception {
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file + " ==");
    }

    private static void seed() throws Exception {
        String[][] posts = {
                {"manager1", "서버 점검 안내", "오늘 새벽 점검이 있습니다.", "10"},
                {"manager1", "새 무기 추가 소식", "새 무기가 들어왔습니다.", "10"},
                {"배린이", "듀오 구합니다", "저녁에 같이 하실 분", "6"},
                {"치킨러", "에란겔 낙하 팁", "학교 옥상이 좋습니다.", "5"},
                {"배린이", "AKM 반동 잡는 법", "수직 손잡이를 다세요.", "5"},
        };
        for (String[] p : posts) {
            call("community/community_write.php", p[0], p[2], p[1], "", "", p[3], "");
        }
        String list = call("community/community_list_view.php", "1", "5");
        String first = list.replaceAll("(?s).*?\"indexer\":\"?(\\d+).*", "$1");
        call("community/community_recommend.php", first, "치킨러");
        call("community/community_recommend.php", first, "manager1");
        for (String gun : new String[]{"akm", "m416", "m416", "kar98k", "kar98k", "kar98k", "ump9"}) {
            call("gunpop/likeup.php", gun);
        }
    }

    private static String call(String page, String... args) throws Exception {
        String[] all = new String[args.length + 1];
        all[0] = PAGE + page;
        System.arraycopy(args, 0, all, 1, args.length);
        return new PhpDown().execute(all).get();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) System.out.println(text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
