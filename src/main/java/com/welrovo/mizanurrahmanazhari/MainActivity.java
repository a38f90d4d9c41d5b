/*
 * Shows a fixed list of YouTube video ids as thumbnail rows and plays the tapped one in an
 * embedded player panel with next, previous, play/pause and close controls. onCreate finds the
 * views, starts the banner and interstitial loads, asks for player initialization, fills arrayList
 * through addVideos and then builds the list through makeListView. A row tap stores its index in
 * PLAYING_NOW, hides the surrounding controls and calls playVideo. After that, player callbacks
 * update the play/pause icon and tag and move on to the next entry when a video ends. The player,
 * the interstitial and the playingVideo flag are shared fields set by asynchronous SDK callbacks,
 * so the code guards the SDK objects with null checks. Back closes the player first; after that, a
 * second press within two seconds goes to the home screen.
 */
package com.welrovo.mizanurrahmanazhari;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public class MainActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    //Declare variables
    TextView txtPolicy, txtShare, tvDate;
    /**
     * Playlist behind both the adapter and next/previous navigation. Each element is a map holding
     * one "vdo_id" entry, and a row's position in this list is the index kept in PLAYING_NOW.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
    /**
     * Scratch reference reused by addVideos. Every entry gets a fresh map, so reassigning this
     * field never changes maps already added to arrayList.
     */
    HashMap<String, String> hashMap;

    LinearLayout layoutContainer;

    FloatingActionButton fabButton, fabPolicy;
    AdView mAdView;

    RelativeLayout _rootLay;


    /**
     * Stays null until an interstitial load succeeds and is set back to null when a load fails.
     * showInterstitial does nothing while it is null.
     */
    InterstitialAd mInterstitialAd;

    //Youtube player start from here
    YouTubePlayerView youTubePlayerView;
    /**
     * Set only in onInitializationSuccess and cleared in onInitializationFailure. While it is
     * null, playVideo and the play/pause button show a "Please wait..." toast instead of acting.
     */
    YouTubePlayer myYoutubePlayer;
    /**
     * Created once in onCreate and attached to the player when initialization succeeds. It keeps
     * imgPlayPause's icon and tag in step with playback.
     */
    MyPlaybackEventListener myPlaybackEventListener;

    /**
     * Panel holding the player and its controls. Its visibility also acts as the "player open"
     * test in onBackPressed.
     */
    LinearLayout layPlayer;
    ImageView imngClosePlayer, imgPlayPause, imgNext, imgPrevious;


    /**
     * Index into arrayList of the current video. A row tap sets it, playNextVideo and
     * playPreviousVideo move it, and the end of a video advances it.
     */
    int PLAYING_NOW = 0; //default is the first video in the list

    /**
     * Set true by playVideo and cleared by the close button or after an interstitial dismissal has
     * resumed playback. It tells the dismissal callback whether to restart the video.
     */
    boolean playingVideo=false;

    //Youtube player ends here

    //Double back press exit
    private long mBackPressed;
    /**
     * Window for the second back press, compared against mBackPressed in onBackPressed.
     */
    private static final int TIME_INTERVAL = 2000; //milisecond

    /**
     * Overlay hidden while the player is shown and made visible again on close, together with the
     * banner and the share and policy controls.
     */
    View viewShade;


    //function for adding videos/videoids manually

    private void addVideos() {
        // Appends hard-coded ids in order, so row order matches the order of these blocks. Some
        // ids appear more than once; each copy is its own row and its own PLAYING_NOW index, so
        // next and previous step through positions, not distinct videos. This must run before
        // makeListView, because the list height is computed from the entries present at that
        // moment.
        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "N2YRowv5EAA");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "dmmbVMTNmcc");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "LejbwLB71I8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "wFkpoVfUvU0");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "8Z_7YwoH0zw");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "q1dn7svuRl8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "EJoI_Lia7YM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "waxkcI2-J0o");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "PcKHzWCGEa0");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "LYdT7FFqihc");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "zgUiRrrVt3Q");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "qAx4tozJh2w");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "ltaMkyB66z0");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "R1jQtxI7mDM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "RZey0vaylsM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "I3lb2OxD68U");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "yT5jJqFTKvM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "_ADcPS8dpa8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "vDNsualBeM0");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "42A5J3GksoE");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "joWigrhkTzQ");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "_jqk-lDIYpg");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "ATubAvfdRpw");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "CDJ0o7xnywg");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "LITcz5ZAIJk");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "Quu9DEfmn68");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "fsziKMhifEQ");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "V9jl14sGl0s");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "mR92ql0P0q4");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "cx-RvA4iUGI");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "aK0jrWx46dI");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "Hh_a6KL5Q5E");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "4m9Nv4Spcv0");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "np4yvp_Qi_c");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "uOsjBjwXY9w");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "HvSe5sHrNO0");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "Qfrl0PdFTow");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "wFkpoVfUvU0");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "1tG8p_UDTkg");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "V9jl14sGl0s");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "yfZ-EeHPCRs");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "8pcdqSY-IB8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "XISa74oUdL4");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "zd-nrnPAYMg");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "WcLShlJBPt0");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "foeQgbiuVzg");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "03dPFeIhFv0");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "T7YQw0yDlsw");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "wDuIh2e9Du8");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "mETu_CzM1_I");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "LYdT7FFqihc");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "nQa__J6g7Oo");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "TCCCryRpFnY");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "zgUiRrrVt3Q");
        arrayList.add(hashMap);
        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "5GeFM4TYoBY");
        arrayList.add(hashMap);



        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "ZJE8zr7Fsxw");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "EAR2VS_I4Ok");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "4eV4xJiahPk");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "CODVX9FpdM4");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "fsziKMhifEQ");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "42A5J3GksoE");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "Jte15xItTX8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "79oAnkRKRlg");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "G-GjC-PKLu4");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "-CZ1rL2JrZE");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "e_ltERaGcRE");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "HIBnowber5k");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "JrBsNnNZb6c");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "joWigrhkTzQ");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "7ZVMwVBIQjo");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "a45VsnJSTtg");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "cx-RvA4iUGI");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "-EJ2QuNIcjM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "6rVxYoSQbgA");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "EcZ8rBZY-Lw");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "8dOYFijsZRE");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "-12hraWcgGI");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "-CZ1rL2JrZE");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "HPtnLUWkUjc");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "JHk7QQqUfPU");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "HQ-XxfDSl8w");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "1ts1BgNOPdg");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "9jrmBk3MuGI");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "m0tu35QRip8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "7ZVMwVBIQjo");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "uNdSJ7McEP8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "SDlVoHcslFY");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "NZGrJDS5A3E");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "-Ozia2aSaZk");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "QH-BCklaPK4");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "r_gqOckfkdM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "En5qqJkMpKY");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "McamgsziSEs");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "aC6KSkW-xVA");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "4g-RhaXvZUU");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "R1jQtxI7mDM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "BMCHZ0p98qw");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "n_cotdeei_E");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "O699RmnGbg4");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "ljlLodB9QK8");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "0cYi6YbE3jw");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "PzdojMozG5I");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "BMCHZ0p98qw");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "R1jQtxI7mDM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "Rjit5XiK8v8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "iLhD-VG_CRs");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "IQpE9Nb1mQ");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "BCx2lxsSHNI");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "zUSBAMppUno");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "JpBELR5Dbec");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "3YtNSIF25sQ");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "BjtepuU-R1I");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "p6fjV_T7yIA");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "dwt6lX9-sWw");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "d3WSi64BWWQ");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "n7-kTA2xCFI");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "nYX0PKA-vuw");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "-EJ2QuNIcjM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "M9cq7CWk_d8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "dnTE7SZ5EO8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "FWngxqZpPcc");
        arrayList.add(hashMap);



        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "jK2RMXjhreM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "cx-RvA4iUGI");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "OB_IKj8ZfuA");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "hweVmGx8o4I");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "IDhoSsjqxGk");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "57Dh1qJmIE4");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "MgEOV2z3UI4");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "1rSWi2mmgzc");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "rGD8NNK4Qt4");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "ajXr92pMCwo");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "io0mByb34l0");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "EU7wNUtgVok");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "LXjm-aBPA8o");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "KXi5oHEpMyw");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "LYdT7FFqihc");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "XNVdL-cqPh8");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "IL4NDBHY1YI");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "drn8cEsoZ7A");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "Xdc3T6FwOYg");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "PAGZr4k-9y0");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "8Z_7YwoH0zw");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "XISa74oUdL4");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "zd-nrnPAYMg");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "RfGtndM4JMQ");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "dHarfM69VJM");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "waxkcI2-J0o");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "g3cfwhMmc-A");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "I3lb2OxD68U");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "ltaMkyB66z0");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("vdo_id", "G-GjC-PKLu4");
        arrayList.add(hashMap);



    }

    /**
     * Order matters here. The content view must be set before the findViewById calls, mAdView must
     * be found before loadBannerAd, and addVideos must fill arrayList before makeListView measures
     * it. Player initialization finishes in a later callback, so taps that arrive earlier reach a
     * null player and only show a toast.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The completion callback is empty, and the ad loads below are issued right after this
        // call returns rather than from inside the callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        //finding by id from xml

        txtPolicy = (TextView) findViewById(R.id.txtPolicy);
        txtShare = (TextView) findViewById(R.id.txtShare);
        tvDate = (TextView) findViewById(R.id.tvDate);

        layoutContainer = (LinearLayout) findViewById(R.id.layoutContainer);

        fabButton = (FloatingActionButton) findViewById(R.id.fabButton);
        fabPolicy = (FloatingActionButton) findViewById(R.id.fabPolicy);
        mAdView = (AdView) findViewById(R.id.mAdView);
        _rootLay = (RelativeLayout) findViewById(R.id._rootLay);

        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youTubePlayerView);

        layPlayer = (LinearLayout) findViewById(R.id.layPlayer);

        imngClosePlayer = (ImageView) findViewById(R.id.imngClosePlayer);
        imgPlayPause = (ImageView) findViewById(R.id.imgPlayPause);
        imgNext = (ImageView) findViewById(R.id.imgNext);
        imgPrevious = (ImageView) findViewById(R.id.imgPrevious);

        viewShade = findViewById(R.id.viewShade);

        //requesting the banner and the interstitial here
        loadBannerAd();
        // Starts the first interstitial load. The ad can only be shown once onAdLoaded stores it,
        // and each dismissal triggers the next load.
        loadFullscreenAd();


        //initializing player here

        youTubePlayerView.initialize("ABCD", this);

        // The listener is attached to the player only in onInitializationSuccess, so it has to
        // exist before that callback fires.
        myPlaybackEventListener = new MyPlaybackEventListener();


        //Setting time/date here on load

        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        // Formats the current moment in the device's default zone with US English month names:
        // full month name, two-digit day and four-digit year.
        sdf.setTimeZone(TimeZone.getDefault());
        String formattedDate = sdf.format(new Date());
        tvDate.setText(formattedDate);

        //calling adding videos function here

        addVideos();

        //Trying to display items on a listview

        makeListView();


        //open the policy screen on pressing Policy Floating Action button

        fabPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //take to policy screen here
                Intent i = new Intent(MainActivity.this, Policy.class);
                startActivity(i);
            }
        });


        //sharing apps code here

        fabButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                // The text joins the app name string with a store link on a new line. The
                // "text/plain" type lets any app that accepts plain text handle the send.
                i.putExtra(android.content.Intent.EXTRA_TEXT, "Check " + getString(R.string.app_name) + " app \u2665 It's awesome! " + "\n" + "https://play.google.com/store/apps/details?id=com.welrovo.mizanurrahmanazhari");
                i.setType("text/plain");
                startActivity(i);
            }
        });


        //Clicking the close button on the player

        imngClosePlayer.setOnClickListener(new View.OnClickListener() {
            // Undoes what a row tap did: it pauses and hides the player, requests a fresh banner,
            // and shows the shade, banner, share and policy controls again. Clearing playingVideo
            // stops a later interstitial dismissal from resuming a closed video.
            @Override
            public void onClick(View view) {
                //closing the player
                closePlayer();
                loadBannerAd();

                viewShade.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
                fabButton.setVisibility(View.VISIBLE);
                fabPolicy.setVisibility(View.VISIBLE);
                txtPolicy.setVisibility(View.VISIBLE);
                txtShare.setVisibility(View.VISIBLE);

                playingVideo=false;
            }
        });

        imgPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Acts on the tag set by MyPlaybackEventListener, not on the icon. With no tag
                // yet, or with the "BUFFERING" tag, a tap does nothing. "PLAYING" pauses and
                // "PAUSED" plays, and the resulting playback callback then flips the tag.
                if (view != null && view.getTag() != null) {
                    String tag = view.getTag().toString();
                    if (tag.contains("PLAYING")) {
                        if (myYoutubePlayer != null) {
                            myYoutubePlayer.pause();
                        } else {
                            Toast.makeText(MainActivity.this, "Please wait...", Toast.LENGTH_LONG).show();
                        }
                    } else if (tag.contains("PAUSED")) {
                        if (myYoutubePlayer != null) {
                            myYoutubePlayer.play();
                        } else {
                            Toast.makeText(MainActivity.this, "Please wait...", Toast.LENGTH_LONG).show();
                        }
                    }
                }

            }
        });


        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Play the next video on the list
                playNextVideo();
            }
        });
        // Previous does not wrap around, unlike next; see playPreviousVideo.
        imgPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Play the previous video on the list
                playPreviousVideo();
            }
        });

    }


    /**
     * Row adapter over arrayList. Taps are handled by a listener on each row's layItem rather than
     * by an item click listener on the ListView.
     */
    private class MyAdapter extends BaseAdapter {
        // https://i.ytimg.com/vi/[vdo_id]/0.jpg

        private LayoutInflater inflater;

        /**
         * Getting the inflater from the activity's system service ties row inflation to this
         * activity's context and theme.
         */
        public MyAdapter() {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Each call inflates a new row without reusing the passed view and starts a Picasso load
         * for the thumbnail, whose address is built from the row's id. Because
         * setListViewHeightBasedOnChildren calls this for every position, measuring also requests
         * every thumbnail.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View listLayout = inflater.inflate(R.layout.video_item, viewGroup, false);

            ImageView imgThumb = (ImageView) listLayout.findViewById(R.id.imgThumb);

            RelativeLayout layItem = (RelativeLayout) listLayout.findViewById(R.id.layItem);

            //getting values from arraylist here

            HashMap<String, String> map = arrayList.get(i);
            final String vdo_id = map.get("vdo_id");
            String vdo_title = map.get("vdo_title");
            String vdo_description = map.get("vdo_desciption");

            //composing thumbnail address for each video
            String vdo_thumb = "https://i.ytimg.com/vi/" + vdo_id + "/0.jpg";

            //downloading and setting thumbnail from the url here

            Picasso.get().load(vdo_thumb).placeholder(R.mipmap.ic_launcher).into(imgThumb);


            // The position and id are captured in final locals for the click listener, so tapping
            // row 3 sets PLAYING_NOW to 3 and plays that row's id.
            final int position = i;
            layItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Hides the shade, banner and share/policy controls so the player panel has
                    // the screen; the close button shows all six again.
                    viewShade.setVisibility(View.GONE);
                    mAdView.setVisibility(View.GONE);
                    fabButton.setVisibility(View.GONE);
                    fabPolicy.setVisibility(View.GONE);
                    txtPolicy.setVisibility(View.GONE);
                    txtShare.setVisibility(View.GONE);

                    // Stored before playVideo so that next, previous and the end-of-video callback
                    // continue from this row.
                    PLAYING_NOW = position; // to track which song is currently being played

                    playVideo(vdo_id);

                    //CALL ADMOB INTERSTIAL AD ON LOADING A VIDEO FULL SCREEN
                    Random r = new Random();
                    // nextInt(95) returns 0..94, so selectedTime ranges from 5 to 99. Its even
                    // values 6, 8, ..., 98 are 47 of the 95 outcomes, so an interstitial is
                    // attempted on just under half of taps, and only if one has loaded.
                    int selectedTime = r.nextInt(95) + 5;
                    //Showing ad randomly on about half of the plays
                    if((selectedTime%2)==0){
                        //Show interstial
                        showInterstitial();
                    }

                }
            });


            return listLayout;
        }
    }


    /**
     * Builds the ListView in code, adds it to layoutContainer, attaches MyAdapter and then fixes
     * the list's height to the sum of its rows.
     */
    private void makeListView() {
        ListView listViewItems = new ListView(MainActivity.this);
        // The sizes given to the constructor are replaced by MATCH_PARENT and WRAP_CONTENT on the
        // next two lines.
        RelativeLayout.LayoutParams listPar = new RelativeLayout.LayoutParams(150, 10);
        listPar.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        listPar.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        listViewItems.setBackgroundColor(Color.WHITE);
        listViewItems.setLayoutParams(listPar);
        layoutContainer.addView(listViewItems);
        MyAdapter myAdapter = new MyAdapter();
        listViewItems.setAdapter(myAdapter);
        try {
            // Replaces WRAP_CONTENT with an exact pixel height. If measuring throws, the stack
            // trace is printed and the list keeps WRAP_CONTENT.
            setListViewHeightBasedOnChildren(listViewItems);
        } catch (Exception lvItemEx) {
            lvItemEx.printStackTrace();
        }


        // Fades in the whole container, list included, after the list has been added and sized.
        layoutContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));


    }


    /**
     * Loads a banner into mAdView and sets a listener that requests another banner whenever the
     * ad's onAdClosed callback fires. The close button also calls this, so each player close
     * requests a fresh banner.
     */
    private void loadBannerAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadBannerAd();
            }
        });
    }

    /**
     * Does nothing until loadFullscreenAd has stored an ad, and again after a failed load has
     * cleared the reference.
     */
    private void showInterstitial() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        }
    }

    /**
     * Requests an interstitial for the unit id held in resources. On success it stores the ad and
     * attaches a dismissal callback that loads the next ad and, if a video was playing, resumes
     * it. On failure it sets the reference to null, so showInterstitial skips.
     */
    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.admob_INTERSTITIAL_UNIT_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

                // The callback is attached to each newly loaded ad, because every reload puts a
                // new ad object into mInterstitialAd.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Reload after closing ad
                        loadFullscreenAd();

                        // if  playing vid, make it resume
                        if (playingVideo && myYoutubePlayer != null && !myYoutubePlayer.isPlaying()) {

                            // The resume is posted to the main looper 500 ms later rather than run
                            // inside the dismissal callback. It is only scheduled when
                            // playingVideo is set and the player is not already playing.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    myYoutubePlayer.play();
                                    // Clearing the flag after resuming means later dismissals do
                                    // not resume again until playVideo sets it once more.
                                    playingVideo = false;
                                }
                            }, 500);

                        }
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }


    //this function will handle playing actions

    private void playVideo(String v_id) {
        // Works only once the player exists; otherwise it shows a toast and the panel stays
        // hidden. It shows and fades in the panel, loads the id, calls play, and sets playingVideo
        // so an interstitial closing over the player can resume it.
        if (myYoutubePlayer != null) {
            layPlayer.setVisibility(View.VISIBLE); //making it visible to the user
           layPlayer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));

            myYoutubePlayer.loadVideo(v_id);
            myYoutubePlayer.play();

            playingVideo=true;
        } else {
            Toast.makeText(MainActivity.this, "Please wait...", Toast.LENGTH_LONG).show();
        }
    }

    //hide the player from visible
    private void closePlayer() {
        // Pauses only when the player reports it is playing, so with a null player or an already
        // paused video the panel is simply hidden.
        if (myYoutubePlayer != null && myYoutubePlayer.isPlaying()) {
            myYoutubePlayer.pause();
        }
        // The close button, which back presses too, then restores the views hidden on a row tap.
        layPlayer.setVisibility(View.GONE);
        layPlayer.clearAnimation();
    }

    //playing next video on played list
    private void playNextVideo() {
        // Wraps around: with 5 entries and PLAYING_NOW at 4, the last index, the next index is 0;
        // from 2 it becomes 3. The >= test also sends any index past the end back to 0.
        if (PLAYING_NOW >= arrayList.size() - 1) {
            PLAYING_NOW = 0; //from the beginning
        } else {
            PLAYING_NOW += 1; // go next
        }
        // Goes through playVideo, so with no player yet PLAYING_NOW has still moved even though
        // only a toast appears.
        playVideo(arrayList.get(PLAYING_NOW).get("vdo_id")); //go play next
    }

    //playing previous video on the list

    private void playPreviousVideo() {
        // Does not wrap: at index 0 it only shows a toast, and the current video keeps playing.
        if (PLAYING_NOW > 0) {
            PLAYING_NOW -= 1; //fetch the previous
            playVideo(arrayList.get(PLAYING_NOW).get("vdo_id")); //go play previous
        } else {
            Toast.makeText(MainActivity.this, "Playing the first video", Toast.LENGTH_LONG).show();
        }
    }


    //Managing. Listview Height


    public static void setListViewHeightBasedOnChildren(ListView listView) {

        // Sums the measured heights of all rows plus the dividers between them and sets that total
        // as the list's fixed height. Each row is measured with the list's current width as an
        // AT_MOST limit and with unlimited height. A null adapter leaves the list unchanged.
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {

            return;

        }

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);

        int totalHeight = 0;

        for (int i = 0; i < listAdapter.getCount(); i++) {

            View view = listAdapter.getView(i, null, listView);

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += view.getMeasuredHeight();

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Dividers sit between rows, so there are count - 1 of them. For example, 3 rows of 100 px
        // with a 2 px divider give 300 + 2 * 2 = 304 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);

        // requestLayout makes the new height apply on the next layout pass.
        listView.requestLayout();

    }


    /**
     * Stores the player and attaches both listeners; from here on, playVideo, play/pause and
     * next/previous act on it. The wasRestored flag is not read, so nothing is cued on restore.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        myYoutubePlayer = youTubePlayer;
        myYoutubePlayer.setPlaybackEventListener(myPlaybackEventListener);
        myYoutubePlayer.setPlayerStateChangeListener(new MyPlayerStateChangeListener());
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // A failed initialization leaves the player null, so each play attempt afterwards only
        // shows "Please wait...".
        myYoutubePlayer = null;
    }


    //Action listener for click actions on the player
    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

        /**
         * Each callback writes both the icon and the tag. The play/pause click handler reads the
         * tag to choose between pause and play.
         */
        @Override
        public void onBuffering(boolean isBuffering) {
            if (imgPlayPause != null) {
                imgPlayPause.setImageResource(R.drawable.buffer);
                // A buffering tag matches neither branch of the play/pause handler, so taps are
                // ignored until playback starts or pauses.
                imgPlayPause.setTag("BUFFERING");
            }
        }
        @Override
        public void onPaused() {
            if (imgPlayPause != null) {
                imgPlayPause.setImageResource(R.drawable.icon_play);
                imgPlayPause.setTag("PAUSED");
            }
        }
        @Override
        public void onPlaying() {
            if (imgPlayPause != null) {
                imgPlayPause.setImageResource(R.drawable.icon_pause);
                imgPlayPause.setTag("PLAYING");
            }
        }
        @Override
        public void onSeekTo(int newPositionMillis) {
            //Do nothing here
        }
        @Override
        public void onStopped() {
            // A stopped player shows the play icon, so a tap plays it as after a pause.
            if (imgPlayPause != null) {
                imgPlayPause.setImageResource(R.drawable.icon_play);
                imgPlayPause.setTag("PAUSED");
            }
        }
    }


    //Event listener for player states here

    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

        /**
         * Only onError and onVideoEnded act; the other callbacks are empty.
         */
        @Override
        public void onAdStarted() {

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {
            // Shows the error reason's string form briefly. Nothing in this handler moves to
            // another video.
            Toast.makeText(getApplicationContext(), "" + reason.toString(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onLoaded(String videoId) {

        }

        @Override
        public void onLoading() {

        }

        /**
         * Ending a video plays the next list entry and wraps to the first after the last, so
         * playback keeps going through the list.
         */
        @Override
        public void onVideoEnded() {
            //Playing next video
            playNextVideo();
        }

        @Override
        public void onVideoStarted() {

        }

    }

    /**
     * Player visibility decides what back does. With the panel shown, back runs the close button's
     * handler; with it gone, back needs two presses within TIME_INTERVAL.
     */
    @Override
    public void onBackPressed() {
        if (layPlayer.getVisibility() == View.GONE) {

            // mBackPressed starts at 0, so the first press in this branch shows the toast. A press
            // at 10,000 ms followed by one at 11,500 ms gives 12,000 > 11,500, which opens the
            // home screen instead of finishing this activity.
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else {
                Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
            }

            // Updated on every press in this branch, so each press is compared against the one
            // just before it.
            mBackPressed = System.currentTimeMillis();
        } else {
            //closing the player here, as the close button does
            imngClosePlayer.performClick();
        }
    }

    /**
     * Destroys the banner view before the superclass teardown runs.
     */
    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }



}
