/*
 * Runs the app's main screen: applies the saved color theme, sets up the toolbar and navigation
 * drawer, copies the bundled database from assets on first launch, and shows the home fragment. On
 * each launch it compares today's date with the newest date in the database. If they differ, it
 * moves the received words into the archive and empties that table. Drawer choices swap fragments
 * in relativelayout_for_fragment, or show today's verses in a ListView with a rotating slogan
 * footer. Statics shared with other classes include currentSysDate and EnviMsgArray, and
 * getSysDate and DatabaseHelper.getBD_Date must run before any date comparison.
 */
package com.fenlanex.bdengnrsv.blessedday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.fenlanex.bdengnrsv.blessedday.adapter.ListBibleAdapter;
import com.fenlanex.bdengnrsv.blessedday.database.DatabaseHelper;
import com.fenlanex.bdengnrsv.blessedday.model.Bible;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, OnFragmentInteractionListener {

    /**
     * Created only in the word-for-the-day branch of onNavigationItemSelected, together with
     * mBibleList. The other uses check that mBibleList is non-null and non-empty before calling
     * notifyDataSetChanged, so the adapter is set whenever they reach it.
     */
    private ListBibleAdapter adapter;
    private ListView lvBible;
    private Button btnselect;
    /**
     * Rows for the newest database date, backing the adapter. It is cleared rather than replaced
     * when the user leaves the verse list, so the ListView empties.
     */
    private List<Bible> mBibleList;

    /**
     * Assigned in copyDatabase(), which onCreate calls before any drawer item can be chosen, so
     * getListBible always has a helper to use.
     */
    private DatabaseHelper mDBHelper;

    /**
     * currentSysDate is static and holds the last value written by getSysDate. It is compared as a
     * string with DatabaseHelper.latestBdDate and appended to the word-for-today title.
     */
    public static String myBdDate, currentSysDate;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private Toolbar mToolBar; //--does not use
    public static final String DEFAULT = "N/A"; //--not used

    private int SETTINGS_ACTION = 1;
    /**
     * Window in milliseconds within which a second back press exits instead of going home.
     */
    private static final int TIME_DELAY = 2000;
    /**
     * Time of the last back press. It is static and starts at 0, so the first press always fails
     * the check (0 + 2000 is far below the current time) and goes home.
     */
    private static long back_pressed;

    private String UserTheme;
    private String ThemeValue;

    public static final ArrayList<String> homeList = new ArrayList<>();

    /**
     * Holds string resource ids, not text. It is static so ReadMeFragment can read it, and it is
     * empty until loadEnvironSlogans runs.
     */
    public static int[] EnviMsgArray = {};

    FragmentManager manager;

    /**
     * Created with the activity on the main thread, so runnables posted from displayEnviMsg run
     * there and may touch views. onDestroy removes everything queued on it.
     */
    final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be read and set before super.onCreate and setContentView, because it only
        // affects views inflated afterwards. The default is an empty string, and any value not in
        // the list below matches no branch, so the theme from the manifest stays.
        SharedPreferences mthemeSharedPref = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
        String theme = mthemeSharedPref.getString ("UserTheme", "");

         if (theme.equals("AMBER"))
            setTheme(R.style.AppTheme_Amber);
        else if (theme.equals("BLUE"))
            setTheme(R.style.AppTheme_Blue);
        else if (theme.equals("BLUEGREY"))
            setTheme(R.style.AppTheme_BlueGrey);
        else if (theme.equals("BROWN"))
            setTheme(R.style.AppTheme_Brown);
        else if (theme.equals("CYAN"))
            setTheme(R.style.AppTheme_Cyan);
        else if (theme.equals("DEEPORANGE"))
            setTheme(R.style.AppTheme_DeepOrange);
        else if (theme.equals("DEEPPURPLE"))
            setTheme(R.style.AppTheme_DeepPurple);
        else if (theme.equals("GREEN"))
            setTheme(R.style.AppTheme_Green);
        else if (theme.equals("GREY"))
            setTheme(R.style.AppTheme_Grey);
        else if (theme.equals("INDIGO"))
            setTheme(R.style.AppTheme_Indigo);
        else if (theme.equals("LIGHTBLUE"))
            setTheme(R.style.AppTheme_LightBlue);
        else if (theme.equals("LIGHTGREEN"))
            setTheme(R.style.AppTheme_LightGreen);
        else if (theme.equals("LIME"))
            setTheme(R.style.AppTheme_Lime);
        else if (theme.equals("ORANGE"))
            setTheme(R.style.AppTheme_Orange);
        else if (theme.equals("PINK"))
            setTheme(R.style.AppTheme_Pink);
        else if (theme.equals("PURPLE"))
            setTheme(R.style.AppTheme_Purple);
        else if (theme.equals("RED"))
            setTheme(R.style.AppTheme_Red);
        else if (theme.equals("TEAL"))
            setTheme(R.style.AppTheme_Teal);
        else if (theme.equals("YELLOW"))
            setTheme(R.style.AppTheme_Yellow);

        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_main);

        // Kept as a field, but the methods below call getSupportFragmentManager() directly
        // instead.
        manager = getSupportFragmentManager();

        btnselect = findViewById(R.id.chk_share);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the support action bar, so getSupportActionBar() in setActionBarTitle
        // and homeFragment returns it and not null.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Ties the drawer to the toolbar's navigation icon. syncState matches the icon to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer clicks arrive in onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // Initialize database
        copyDatabase();

        // Shows the home fragment straight after the database copy, before the date check and
        // archiving below.
        homeFragment();

        // Refreshes currentSysDate. It must run before the comparison below, or that comparison
        // would use a stale or null value.
        getSysDate();

        //load application default DB.bd_date --> get existing DB_date
        DatabaseHelper.getBD_Date();

        SharedPreferences bdSharedPref = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
        // True when the key has never been written. On a fresh install the archive step is
        // therefore allowed.
        boolean DB_Status = bdSharedPref.getBoolean("ARCHIVESTATUS", true);

        SharedPreferences.Editor bdEdit = bdSharedPref.edit();

        // Runs when the newest database date is not today, for example on the first launch after
        // the day has changed. Both strings must be in the same yyyy-MM-dd form to be equal.
        if (!(currentSysDate.contentEquals(DatabaseHelper.latestBdDate)) && (DB_Status)) {
            // Copies the received words to the archive before deleting them. Reversing these two
            // calls would lose the rows.
            DatabaseHelper.copyDataToArchive();
            DatabaseHelper.deleteTblRecords(DatabaseHelper.TABLE_RECEIVEWORD);

            bdEdit.putBoolean("ArchiveStatus", false);
            // commit() writes synchronously, so the flag is stored before onCreate continues.
            bdEdit.commit();
        }

        // EnviMsgArray starts empty and is filled here. displayEnviMsg and ReadMeFragment both
        // call random.nextInt(EnviMsgArray.length), which throws when the array is empty. So this
        // must run before either of them.
        loadEnvironSlogans();

    } //-- onCreate

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ends the slogan rotation that displayEnviMsg started
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Produces a zero-padded yyyy-MM-dd string. The comparisons with DatabaseHelper.latestBdDate
     * match only when that value is stored in the same form.
     */
    public static void getSysDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // new Date() is formatted in the device's default time zone, so the day changes at local
        // midnight.
        currentSysDate = df.format(new Date());
    }

    /**
     * Builds the helper on every call, but copies the asset only when no database file exists yet.
     * Later launches keep the existing file and its archived rows.
     */
    public void copyDatabase() {
        mDBHelper = new DatabaseHelper(this);

        if (!getApplicationContext().getDatabasePath(DatabaseHelper.DBNAME).exists()) {
            // Opening the database creates the databases directory and an empty file.
            // FileOutputStream in the copy below needs that directory, because it does not create
            // parent directories. The copy then overwrites the file.
            mDBHelper.getReadableDatabase();
            if (copyDatabase(this)) {
                Toast.makeText(this, "Copy database success", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Copy Data Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back does not pop one screen. It removes every fragment, empties the verse list, then
        // either goes home or exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // All current fragments are removed in one transaction. popBackStackImmediate runs
            // once for each non-null fragment, while the loop goes through the list returned by
            // getFragments.
            List<Fragment> fragList = fm.getFragments();

            if (fragList != null) {
                for (Fragment frag : fragList) {
                    if (frag != null) {
                        ft.remove(frag);
                        fm.popBackStackImmediate();
                    }
                }
                ft.commit();
            }

            // popBackStack is asynchronous, so the count does not drop during the loop, and one
            // pop is queued for each entry present at the start.
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                fm.popBackStack();
            }

            // The same guard as in the drawer handler. It only touches the adapter once a list has
            // been loaded.
            if (mBibleList != null && mBibleList.size() != 0) {
                mBibleList.clear();
                adapter.notifyDataSetChanged();
            }

            // a second back press within TIME_DELAY exits the app
            if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
                finish();
                System.exit(0);
            } else {
                homeFragment();
            }
            // Updated after both branches, so each press starts a new 2000 ms window.
            back_pressed = System.currentTimeMillis();

            // Returned after handling the back key itself.
            return false;
        }
        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {
            // Each theme item stores its name, then calls ThemeUtils.changeToTheme with the
            // matching ThemeUtils id. commit() writes synchronously, so the new name is saved
            // before changeToTheme runs.
            case R.id.amber:

                SharedPreferences sharedPrefAmber = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorAmber = sharedPrefAmber.edit();
                editorAmber.putString("UserTheme", "AMBER");
                editorAmber.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.AMBER);

                return true;

            case R.id.blue:

                SharedPreferences sharedPrefBlue = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorBlue = sharedPrefBlue.edit();
                editorBlue.putString("UserTheme", "BLUE");
                editorBlue.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.BLUE);

                return true;

            case R.id.bluegrey:

                SharedPreferences sharedPrefBlueGrey = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorBlueGrey = sharedPrefBlueGrey.edit();
                editorBlueGrey.putString("UserTheme", "BLUEGREY");
                editorBlueGrey.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.BLUEGREY);

                return true;

            case R.id.brown:

                SharedPreferences sharedPrefBrown = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorBrown = sharedPrefBrown.edit();
                editorBrown.putString("UserTheme", "BROWN");
                editorBrown.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.BROWN);

                return true;

            case R.id.cyan:

                SharedPreferences sharedPrefCyan = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorCyan = sharedPrefCyan.edit();
                editorCyan.putString("UserTheme", "CYAN");
                editorCyan.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.CYAN);

                return true;

            case R.id.deeporange:

                SharedPreferences sharedPrefDeeporange = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorDeeporange = sharedPrefDeeporange.edit();
                editorDeeporange.putString("UserTheme", "DEEPORANGE");
                editorDeeporange.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.DEEPORANGE);

                return true;

            case R.id.deeppurple:

                SharedPreferences sharedPrefDeeppurple = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorDeeppurple = sharedPrefDeeppurple.edit();
                editorDeeppurple.putString("UserTheme", "DEEPPURPLE");
                editorDeeppurple.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.DEEPPURPLE);

                return true;

            case R.id.green:

                SharedPreferences sharedPrefGreen = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorGreen = sharedPrefGreen.edit();
                editorGreen.putString("UserTheme", "GREEN");
                editorGreen.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.GREEN);

                return true;

            case R.id.grey:

                SharedPreferences sharedPrefGrey = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorGrey = sharedPrefGrey.edit();
                editorGrey.putString("UserTheme", "GREY");
                editorGrey.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.GREY);

                return true;

            case R.id.indigo:

                SharedPreferences sharedPrefIndigo = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorIndigo = sharedPrefIndigo.edit();
                editorIndigo.putString("UserTheme", "INDIGO");
                editorIndigo.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.INDIGO);

                return true;

            case R.id.lightblue:

                SharedPreferences sharedPrefLightBlue = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorLightBlue = sharedPrefLightBlue.edit();
                editorLightBlue.putString("UserTheme", "LIGHTBLUE");
                editorLightBlue.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.LIGHTBLUE);

                return true;

            case R.id.lightgreen:

                SharedPreferences sharedPrefLightGreen = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorLightGreen = sharedPrefLightGreen.edit();
                editorLightGreen.putString("UserTheme", "LIGHTGREEN");
                editorLightGreen.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.LIGHTGREEN);

                return true;

            case R.id.lime:

                SharedPreferences sharedPrefLime = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorLime = sharedPrefLime.edit();
                editorLime.putString("UserTheme", "LIME");
                editorLime.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.LIME);

                return true;

            case R.id.orange:

                SharedPreferences sharedPrefOrange = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorOrange = sharedPrefOrange.edit();
                editorOrange.putString("UserTheme", "ORANGE");
                editorOrange.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.ORANGE);

                return true;

            case R.id.pink:

                SharedPreferences sharedPrefPink = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorPink = sharedPrefPink.edit();
                editorPink.putString("UserTheme", "PINK");
                editorPink.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.PINK);

                return true;

            case R.id.purple:

                SharedPreferences sharedPrefPurple = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorPurple = sharedPrefPurple.edit();
                editorPurple.putString("UserTheme", "PURPLE");
                editorPurple.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.PURPLE);

                return true;

            case R.id.red:

                SharedPreferences sharedPrefRed = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorRed = sharedPrefRed.edit();
                editorRed.putString("UserTheme", "RED");
                editorRed.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.RED);

                return true;

            case R.id.teal:

                SharedPreferences sharedPrefTeal = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorTeal = sharedPrefTeal.edit();
                editorTeal.putString("UserTheme", "TEAL");
                editorTeal.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.TEAL);

                return true;

            case R.id.yellow:

                SharedPreferences sharedPrefYellow = getSharedPreferences("BlessedDay_data", MODE_PRIVATE);
                SharedPreferences.Editor editorYellow = sharedPrefYellow.edit();
                editorYellow.putString("UserTheme", "YELLOW");
                editorYellow.commit();

                ThemeUtils.changeToTheme(this, ThemeUtils.YELLOW);

                return true;

            default:
                // Ids not listed above, such as menu items outside the theme list, go to the
                // default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    public void setActionBarTitle(String title) {
        // Non-null only because onCreate installed the toolbar as the action bar.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        LayoutInflater inflater = getLayoutInflater();
        // A new footer view is inflated on every drawer click, with no parent. Only the
        // word-for-the-day branch uses it.
        ViewGroup footer = (ViewGroup) inflater.inflate(R.layout.listview_footer, null);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        Class fragmentClass = null;
        final Bundle bundle = new Bundle();

        // Handle navigation view item click

        int id = item.getItemId();

        // Cases that open a screen set fragmentClass, an argument bundle and a title. The try
        // block after the switch then creates and shows that fragment.
        switch (id) {

            case R.id.nav_wordfortheday:

                // Today's date and the newest database date are both reloaded here, because the
                // date may have changed since onCreate.
                getSysDate();

                //load application default DB.bd_date --> get existing DB_date
                DatabaseHelper.getBD_Date();

                    // Equal dates mean today's verses are already in the database, so they are
                    // listed directly. Otherwise WordForTheDayFragment is shown instead.
                    if (currentSysDate.contentEquals(DatabaseHelper.latestBdDate)) {

                    lvBible = findViewById(R.id.listview_bible);
                    // Makes the verse list visible again after other screens.
                    lvBible.setVisibility(View.VISIBLE);

                    FragmentManager fm = getSupportFragmentManager();
                    // Removes all current fragments before the list is filled, the same way as the
                    // back-key handler.
                    FragmentTransaction ft = fm.beginTransaction();
                    List<Fragment> fragList = fm.getFragments();

                    if (fragList != null) {
                        for (Fragment frag : fragList) {
                            if (frag != null) {
                                ft.remove(frag);
                                fm.popBackStackImmediate();
                            }
                        }
                        ft.commit();
                    }

                    // Loads the rows stored under the newest date, which equals today in this
                    // branch.
                    mBibleList = mDBHelper.getListBible(DatabaseHelper.latestBdDate);

                    // The slogan rotation starts only when the footer is first added, so a
                    // ListView that already has a footer does not start a second rotation from
                    // here.
                    if (lvBible.getFooterViewsCount() == 0) {
                        lvBible.addFooterView(footer);
                        displayEnviMsg();
                    } else {
                        lvBible.removeFooterView(footer);
                    }
                    // A new adapter replaces any previous one, so later notifyDataSetChanged calls
                    // act on this list.
                    adapter = new ListBibleAdapter(this, mBibleList);
                    lvBible.setAdapter(adapter);

                    // Highlight the selected item has been done by NavigationView
                    fragmentClass = DisplayVerseFragment.class;

                    bundle.putString("fragment_display_verse", "Display Verse Fragment");
                    // The title is the word_for_today text, then " - ", then the date in
                    // yyyy-MM-dd form.
                    setActionBarTitle(getResources().getText(R.string.title_word_for_today) + " - " + currentSysDate);

                } else {
                    // Shown when the database has no entry for today.
                    fragmentClass = WordForTheDayFragment.class;
                    bundle.putString("fragment_wordfortheday", "fragment_wordfortheday");
                    setActionBarTitle(getResources().getText(R.string.title_word_for_today) + " - " + currentSysDate);
                }

                break;

            case R.id.nav_yester:
                fragmentClass = YesterFragment.class;
                setActionBarTitle(getString(R.string.title_yester));

                bundle.putString("fragment_yester", "Yester");

                // Empties the verse list so it does not show while Yester is displayed.
                if (mBibleList != null && mBibleList.size() != 0) {
                    mBibleList.clear();
                    adapter.notifyDataSetChanged();
                }
                break;

            case R.id.nav_archived_bible_verses:
                fragmentClass = ArchivedBibleVersesFragment.class;
                setActionBarTitle(getString(R.string.title_archive));
                bundle.putString("fragment_archive", "Archive");
                break;

            case R.id.nav_userguide:
                fragmentClass = ReadMeFragment.class;
                setActionBarTitle(getString(R.string.title_user_guide));
                bundle.putString("fragment_read_me", "UserGuide");
                break;

            case R.id.nav_about:
                fragmentClass = AboutFragment.class;
                bundle.putString("fragment_a", "About");
                setActionBarTitle("About");
                break;

            case R.id.nav_share:
                // Offers plain text through the system chooser, so the user picks the app to share
                // with.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                String shareBody = getString(R.string.share);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share via"));

                break;
            case R.id.nav_send_email:
                // ACTION_SENDTO with a mailto: Uri is handled only by email apps, with the subject
                // filled in.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:feedback@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "from Blessed Day app user");
                startActivity(intent);
                break;
        }

        try {
            // newInstance calls the fragment's public no-argument constructor. Any exception from
            // creating or committing the fragment is caught and printed, and the drawer still
            // closes below.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            fragment.setArguments(bundle);
            // Replaces the content area and adds the change to the back stack.
            getSupportFragmentManager().beginTransaction().replace(R.id.relativelayout_for_fragment, fragment)
                    .addToBackStack(null)
                    .commit();
            // Called only after the new fragment's transaction has been committed.
            ListBibleAdapter.removeAllSelectsItems();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs for every item, including share and email.
        drawer.closeDrawer(GravityCompat.START);

        // Returning true tells NavigationView to mark the item as selected.
        return true;
    }

    //Copy database from local assets-folder to database folder:
    private boolean copyDatabase(Context context) {
        try {
            // Reads the database bundled in assets under the same name as the target file.
            InputStream inputStream = context.getAssets().open(DatabaseHelper.DBNAME);
            String outFileName = context.getDatabasePath(DatabaseHelper.DBNAME).getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;

            // read returns -1 at end of stream, which ends the loop. Each pass writes only the
            // length bytes just read, at most 1024, so a short final chunk is not padded.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }

            outputStream.flush();
            // The output is flushed and closed before returning true, so the file is complete when
            // the helper next opens it.
            outputStream.close();
            inputStream.close();

            Log.v("Main Activity", "DB Copied");
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            // False makes copyDatabase() show the error toast.
            return false;
        }
    }

    @Override
    public void onFragmentMessage(int fromFragment, String dataString) {
    }

    // A custom method to add a fragment
    public void homeFragment() {

        // Resets the title that other screens set through setActionBarTitle.
        getSupportActionBar().setTitle(R.string.app_name);

        HomeFragment home_f = new HomeFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.relativelayout_for_fragment, home_f, home_f.getTag())
                .addToBackStack(null)
                .commit();
    }

    public void loadEnvironSlogans() {
        // 34 ids, env0 to env33. random.nextInt(34) in the two rotations therefore picks an index
        // from 0 to 33.
        EnviMsgArray = new int[]{
                R.string.env0,
                R.string.env1,
                R.string.env2,
                R.string.env3,
                R.string.env4,
                R.string.env5,
                R.string.env6,
                R.string.env7,
                R.string.env8,
                R.string.env9,
                R.string.env10,
                R.string.env11,
                R.string.env12,
                R.string.env13,
                R.string.env14,
                R.string.env15,
                R.string.env16,
                R.string.env17,
                R.string.env18,
                R.string.env19,
                R.string.env20,
                R.string.env21,
                R.string.env22,
                R.string.env23,
                R.string.env24,
                R.string.env25,
                R.string.env26,
                R.string.env27,
                R.string.env28,
                R.string.env29,
                R.string.env30,
                R.string.env31,
                R.string.env32,
                R.string.env33,};

    }

    /**
     * Shows a random slogan in textView1 after 500 ms, then reposts itself every 5000 ms until the
     * activity is destroyed. Each run loads fresh animations from DatabaseHelper.mContext.
     */
    public void displayEnviMsg() {

        // One Random per runnable, reused across all its repeats.
        Runnable displayEnviro = new Runnable() {

            Random random = new Random();

            @Override
            public void run() {

                // Looked up again on every run instead of cached.
                TextView tvEnviMsg = findViewById(R.id.textView1);

                // Requires a non-empty array. onCreate fills it before any drawer click can reach
                // here.
                int pos = random.nextInt(EnviMsgArray.length);

                tvEnviMsg.setText(EnviMsgArray[pos]);
                // Animations are loaded through DatabaseHelper.mContext rather than the activity.
                // The fade-in started below replaces this fade-out on the same view, so the
                // fade-in is the effect the user sees.
                Animation fadeOut = AnimationUtils.loadAnimation(DatabaseHelper.mContext, android.R.anim.fade_out);
                tvEnviMsg.startAnimation(fadeOut);

                // The next run is queued before the fade-in starts. The chain goes on until
                // onDestroy removes it from mHandler.
                mHandler.postDelayed(this, 5000);

                // Whenever this tvEnviMsg text is changed
                // it will be displayed with a fadeIn Animation.
                Animation fadeIn = AnimationUtils.loadAnimation(DatabaseHelper.mContext, android.R.anim.fade_in);
                tvEnviMsg.startAnimation(fadeIn);
            }
        };
        // The first slogan appears after 500 ms. Each call to displayEnviMsg starts its own chain
        // on mHandler, and onDestroy removes all of them.
        mHandler.postDelayed(displayEnviro, 500);
    }

}
