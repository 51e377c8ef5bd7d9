/*
 * Shows a drawer-based home screen that lists personality topics and opens a detail screen for the
 * one tapped. onCreate builds the interstitial ad, fills the topic list, and wires the list,
 * toolbar and drawer; each tap first tries to show the ad, then maps the tapped title to a string
 * resource and drawable and passes them to Design through intent extras. The click handler writes
 * the shared flag field, which is then sent in the intent. The drawer menu opens the store page or
 * a share chooser, and the back key first closes an open drawer, otherwise asks before finishing.
 */
package threestar.com.personalitydevelpoment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Navigation extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    Context context;
    ProgressBar simpleProgressBar;
    int progress = 0;
    ListView myListView;
    /**
     * Created and given its first load request in onCreate, later read by showInterstitial and
     * asked for a fresh ad from the listener after each close.
     */
    InterstitialAd mInterstitialAd;
    List<String> topics = new ArrayList<String>();
    /**
     * One-element array of drawable resource ids, replaced on every list tap and sent to Design as
     * the "flag" extra; it is null until the first tap that matches a title.
     */
    int[] flag;
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        // Initialization runs before the interstitial is created, so the ad object is built on an
        // already set up ads SDK.
        MobileAds.initialize(this, getString(R.string.test_id));
        mInterstitialAd = new InterstitialAd(Navigation.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: until it finishes, isLoaded stays false and showInterstitial
        // simply skips the ad.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener(){

            public void onAdLoaded()
            {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }

            // A shown interstitial cannot be shown again, so a new request is made when it closes,
            // giving the next list tap a fresh ad.
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });



        // The toolbar must become the support action bar before the drawer toggle below is built
        // against it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        myListView = findViewById(R.id.mobile_list);

        // Adding items to listview
        topics.add("personality");
        // The list order fixes each title's index, which is sent as the "position" extra, so
        // inserting a title here shifts the position of every title after it.
        topics.add("what is personality");
        topics.add("Benefits of Personality Development");
        topics.add("Does Behavior Affect Personality Development?");
        topics.add("How to Change a Bad Behavior?");
        topics.add("Discover Yourself");
        topics.add("Observe Others");
        topics.add("Be Bold and Ready to Explore");
        topics.add("Love Yourself");
        topics.add("Accept Mistakes");
        topics.add("Live Your Life");
        topics.add("Choose Optimistic People");
        topics.add("Be Yourself");
        topics.add("Learn Something New");
        topics.add("Be Positive");
        topics.add("Have a Role Model in Life");
        topics.add("Believe in Yourself");
        topics.add("Reflect Confidence");
        topics.add("Variety is the Spice of Life");
        topics.add("Do Not Shout");
        topics.add("Know When to Argue");
        topics.add("Be there for Others");
        topics.add("Body Language");
        topics.add("Motivate");
        topics.add("Create a Trademark for yourself");
        topics.add("Smile a lot");
        topics.add("Think positive");
        topics.add("Dress Sensibly");


        // The adapter wraps topics directly; adding to that list later would need
        // notifyDataSetChanged to show up.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, topics);
        // Each row shows its string through simple_list_item_1, and the click handler reads that
        // same string back with getItemAtPosition.
        myListView.setAdapter(arrayAdapter);
        myListView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            // The position parameter hides the position field, so the value forwarded to Design is
            // this row's index in topics, for example 5 for "Discover Yourself".
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // text starts empty so the intent still has a defined value when no branch
                // matches.
                String text = "";
                String paragraph ;

                // show the ad

                showInterstitial();
                // Branches compare the trimmed row text with exact, case-sensitive strings, so any
                // title edited in topics must be edited here too or it falls to the final else.
                if (myListView.getItemAtPosition(position).toString().trim().equals("personality"))
                {
                    // The first two titles both load the personality string and send the same
                    // heading; they differ only in the drawable.
                    paragraph = getString(R.string.personality);
                    text = "what is personality";
                    flag = new int[] {R.drawable.p1};
                }

                else if (myListView.getItemAtPosition(position).toString().trim().equals("what is personality"))
                {
                    paragraph = getString(R.string.personality);
                    text = "what is personality";
                    flag = new int[] {R.drawable.p2};
                }

                // Benefits of Personality Development

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Benefits of Personality Development"))
                {
                    paragraph = getString(R.string.benifit);
                    text = "Benefits of Personality Development";
                    flag = new int[] {R.drawable.p3};
                }

                // Does Behavior Affect Personality Development

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Does Behavior Affect Personality Development?"))
                {
                    paragraph = getString(R.string.behavior);
                    text = "Does Behavior Affect Personality Development?";
                    flag = new int[] {R.drawable.p4};
                }

                // How to Change a Bad Behavior

                else if (myListView.getItemAtPosition(position).toString().trim().equals("How to Change a Bad Behavior?"))
                {
                    paragraph = getString(R.string.How_to_Change_a_Bad_Behavior);
                    text = "How to Change a Bad Behavior?";
                    flag = new int[] {R.drawable.p5};
                }

                // Discover Yourself

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Discover Yourself"))
                {
                    paragraph = getString(R.string.Discover_Yourself);
                    text = "Discover Yourself";
                    flag = new int[] {R.drawable.p6};
                }

                // Observe Others

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Observe Others"))
                {
                    paragraph = getString(R.string.Observe_Others);
                    text = "Observe Others";
                    flag = new int[] {R.drawable.p7};
                }

                // Be Bold and Ready to Explore

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Be Bold and Ready to Explore"))
                {
                    paragraph = getString(R.string.Be_Bold_and_Ready_to_Explore);
                    text = "Be Bold and Ready to Explore";
                    flag = new int[] {R.drawable.p8};
                }

                // Love Yourself

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Love Yourself"))
                {
                    paragraph = getString(R.string.Love_Yourself);
                    text = "Love Yourself";
                    flag = new int[] {R.drawable.p9};
                }

                // Accept Mistakes

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Accept Mistakes"))
                {
                    paragraph = getString(R.string.Accept_Mistakes);
                    text = "Accept Mistakes";
                    flag = new int[] {R.drawable.p10};
                }

                // Live Your Life

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Live Your Life"))
                {
                    paragraph = getString(R.string.Live_Your_Life);
                    text = "Live Your Life";
                    flag = new int[] {R.drawable.p11};
                }

                // Choose Optimistic People

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Choose Optimistic People"))
                {
                    paragraph = getString(R.string.Choose_Optimistic_People);
                    text = "Choose Optimistic People";
                    flag = new int[] {R.drawable.p12};
                }

                // Be Yourself

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Be Yourself"))
                {
                    paragraph = getString(R.string.Be_Yourself);
                    text = "Be Yourself";
                    // Drawables run p1 to p12 down the list and then start again from p1, so "Be
                    // Yourself", the thirteenth title, shows p1 like the first one.
                    flag = new int[] {R.drawable.p1};
                }

                // Learn Something New

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Learn Something New"))
                {
                    paragraph = getString(R.string.Learn_Something_New);
                    text = "Learn Something New";
                    flag = new int[] {R.drawable.p2};
                }

                // Be Positive

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Be Positive"))
                {
                    paragraph = getString(R.string.Be_Positive);
                    text = "Be Positive";
                    flag = new int[] {R.drawable.p3};
                }

                // Have a Role Model in Life

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Have a Role Model in Life"))
                {
                    paragraph = getString(R.string.Have_a_Role_Model_in_Life);
                    text = "Have a Role Model in Life";
                    flag = new int[] {R.drawable.p4};
                }

                // Believe in Yourself

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Believe in Yourself"))
                {
                    paragraph = getString(R.string.Believe_in_Yourself);
                    text = "Believe in Yourself";
                    flag = new int[] {R.drawable.p5};
                }

                // Reflect Confidence

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Reflect Confidence"))
                {
                    paragraph = getString(R.string.Reflect_Confidence);
                    text = "Reflect Confidence";
                    flag = new int[] {R.drawable.p6};
                }

                // Variety is the Spice of Life

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Variety is the Spice of Life"))
                {
                    paragraph = getString(R.string.Variety_is_the_Spice_of_Life);
                    text = "Variety is the Spice of Life";
                    flag = new int[] {R.drawable.p7};
                }

                // Do Not Shout

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Do Not Shout"))
                {
                    paragraph = getString(R.string.Do_Not_Shout);
                    text = "Do Not Shout";
                    flag = new int[] {R.drawable.p8};
                }

                // Know When to Argue

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Know When to Argue"))
                {
                    paragraph = getString(R.string.Know_When_to_Argue);
                    text = "Know When to Argue";
                    flag = new int[] {R.drawable.p9};
                }

                // Be there for Others

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Be there for Others"))
                {
                    paragraph = getString(R.string.Be_there_for_Others);
                    text = "Be there for Others";
                    flag = new int[] {R.drawable.p10};
                }

                // Body Language

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Body Language"))
                {
                    paragraph = getString(R.string.Body_Language);
                    text = "Body Language";
                    flag = new int[] {R.drawable.p11};
                }

                // Motivate

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Motivate"))
                {
                    paragraph = getString(R.string.Motivate);
                    text = "Motivate";
                    flag = new int[] {R.drawable.p12};
                }

                // Create a Trademark for yourself

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Create a Trademark for yourself"))
                {
                    paragraph = getString(R.string.Create_a_Trademark_for_yourself);
                    text = "Create a Trademark for yourself";
                    // From here the drawables no longer follow the repeating order: these last
                    // titles reuse p4, p9, p5 and p2.
                    flag = new int[] {R.drawable.p4};
                }

                // Smile a lot

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Smile a lot"))
                {
                    paragraph = getString(R.string.Smile_a_lot);
                    text = "Smile a lot";
                    flag = new int[] {R.drawable.p9};
                }



                // Think positive

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Think positive"))
                {
                    paragraph = getString(R.string.Think_positive);
                    text = "Think positive";
                    flag = new int[] {R.drawable.p5};
                }

                // Dress Sensibly

                else if (myListView.getItemAtPosition(position).toString().trim().equals("Dress Sensibly"))
                {
                    paragraph = getString(R.string.Dress_Sensibly);
                    text = "Dress Sensibly";
                    flag = new int[] {R.drawable.p2};
                }
                else
                    paragraph = "no value set";




                // Design gets four extras: paragraph and text as strings, flag as an int array of
                // drawable ids, and position as an int.
                Intent i = new Intent(Navigation.this, Design.class);
                i.putExtra("paragraph", paragraph);
                i.putExtra("text",text);
                i.putExtra("flag",flag);
                i.putExtra("position", position);
                startActivity(i);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // With the toggle registered as the drawer listener, opening or closing the drawer
        // animates the toolbar icon.
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state when
        // the screen is created.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Menu selections reach onNavigationItemSelected in this same activity.
        navigationView.setNavigationItemSelectedListener(this);
    }


    @Override
    public void onBackPressed() {
        // The drawer is looked up again on every back press because onCreate keeps no reference to
        // it.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press on its own; the exit dialog only appears once the
        // drawer is closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    Navigation.this);

            // set title
            alertDialogBuilder.setTitle("Do you want to Exit?");

            // set dialog message
            alertDialogBuilder
                    .setMessage("If You love this App..?");
            // setMessage replaces the message set just above, so the dialog shows only "Please
            // Rate it.".
            alertDialogBuilder
                    .setMessage("Please Rate it.");
            // With cancelable set to false, back presses and taps outside do not close the dialog,
            // so it only goes away through one of its three buttons.
            alertDialogBuilder
                    .setCancelable(false)
                    .setNeutralButton("Rate Us", new DialogInterface.OnClickListener() {
                        // Opens the store page with an ACTION_VIEW intent, which goes to the store
                        // app or a browser, whichever handles the link; the dialog closes and the
                        // activity keeps running.
                        public void onClick(DialogInterface dialog, int which) {
                            // loading play store app
                            Intent viewIntent =
                                    new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=threestar.com.personalitydevelopment"));
                            startActivity(viewIntent);

                        }
                    })

                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Finishing ends this activity, which is the app's exit path
                                    // from this screen.
                                    finish();
                                }
                            })

                    .setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Cancelling only closes the dialog and leaves the user on the
                                    // list.
                                    dialog.cancel();
                                }
                            });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();


        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Only the rate and share ids do anything here; any other menu item just closes the drawer
        // below.
        int id = item.getItemId();
        if (id == R.id.rate) {

            // Sends the same store-page intent as the exit dialog's "Rate Us" button.
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=threestar.com.personalitydevelopment"));
            startActivity(viewIntent);

        }
        else if (id == R.id.share) {
            // An ACTION_SEND intent of type text/plain lets any app that accepts plain text, such
            // as mail or chat apps, receive the subject and message.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Personality development");
            // The share text is the promotional line followed by the store link, each with blank
            // lines around it.
            String shareText = "\nHey guys this awesome app for Develop Your Personality Please download and review it ==>\n\n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=threestar.com.personalitydevelopment \n\n";
            i.putExtra(Intent.EXTRA_TEXT, shareText);
            // The chooser makes the system list all matching apps every time instead of going
            // straight to a default.
            startActivity(Intent.createChooser(i, "choose one"));
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer closes after every selection, including items with no action.
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as the drawer's selected item.
        return true;
    }


    /**
     * Called only from the list click handler, so ads appear only when a topic is opened and never
     * from the drawer or the back key.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            // Showing the ad does not block: the click handler goes on at once and starts Design
            // straight after this call.
            mInterstitialAd.show();
        }
    }
}
