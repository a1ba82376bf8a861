/*
 * Runs a word-unscramble round. onCreate reads the "mode" extra and the saved sound and vibration
 * switches, then picks a word list and an attempt count for that mode. It posts a countdown task
 * to the handler and draws the first question. nextQuestion takes a random word out of the list
 * and reshuffles it with shuffleWord until the letter order differs; showScrambledLetters then
 * spreads the letters over four, five or six letter views. Round state lives in static fields, and
 * onCreate resets it on every start. After ten questions nextQuestion opens PreStatsActivity, and
 * leaving early goes through a confirmation dialog.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.DelayedDialogListener;
import app.listeners.DelayedTaskRunnable;
import app.listeners.DialogActionListener;
import app.listeners.GameAnswerDialogListener;
import app.listeners.GameDragListener;
import app.listeners.GameHintSoundListener;
import app.listeners.GameSkipListener;
import app.listeners.GameSubmitListener;
import app.listeners.NoOpCallback;

import androidx.appcompat.app.AlertDialog;

import app.model.WordGameSettings;

import touch.LetterTouchListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;
import java.util.Random;

/**
 * Listener objects are built with this activity in onCreate. The views and counters are public,
 * and round state is static, so other classes can read and change them directly.
 */
public class GameActivity extends AppCompatActivity {

    /**
     * Starts as "-1", the same marker that shuffleWord returns for a shuffle that changed nothing.
     * nextQuestion replaces it before showScrambledLetters reads any character of it.
     */
    public static String scrambledWord = "-1";
    /**
     * The unshuffled word of the question on screen. nextQuestion reads it from the list at
     * chosenIndex just before that entry is removed.
     */
    public static String currentWord;
    /**
     * Number of the next question to show, from 1 up to 11. nextQuestion prints it and then adds
     * one, so after the tenth question it holds 11 and the following call ends the round.
     */
    public static int questionNumber;
    /**
     * Reset to gameData.attempts at the start of the round and on every new question, and shown as
     * "Attempts left: n".
     */
    public static int attemptsLeft;
    /**
     * Set to 60 in onCreate and again for each new question; this class only sets it and never
     * decreases it.
     */
    public static int timeLeft;
    /**
     * Position of the current word in wordList at the moment it was drawn. After the removal in
     * nextQuestion, this slot holds whichever entry moved down into it.
     */
    public static int chosenIndex;
    /**
     * Shared generator for choosing list positions in nextQuestion; shuffleWord creates its own
     * instance instead.
     */
    public static final Random random = new Random();
    /**
     * A fresh zero for each activity instance. This class only reads it, when passing it to
     * PreStatsActivity as the "totalAnswers" extra.
     */
    public int totalAnswers = 0;
    /**
     * Runs timerTask. onBackPressed, the end of the round and onDestroy remove it again.
     */
    public final Handler handler = new Handler();
    /**
     * Posted once in onCreate with a 100 ms delay and built with this activity; its second
     * argument is passed as given.
     */
    public final DelayedTaskRunnable timerTask = new DelayedTaskRunnable(this, 9);
    /**
     * Settings for the current mode. nextQuestion reads its attempts value on every question and
     * at round end, so onCreate assigns it before the first nextQuestion call.
     */
    public static WordGameSettings gameData;
    public TextView attemptsText;
    public TextView headerText;
    public TextView questionText;
    /**
     * showScrambledLetters fills the letter tiles in order: the first four, five or six, depending
     * on mode. It skips any tile the layout does not provide.
     */
    public TextView firstLetterView;
    public TextView secondLetterView;
    public TextView thirdLetterView;
    public TextView fourthLetterView;
    public TextView fifthLetterView;
    public TextView sixthLetterView;
    /**
     * Drop target for the letter tiles, served by the GameDragListener set in onCreate; it is
     * cleared each time new letters are shown.
     */
    public TextView answerView;
    public Button submitButton;
    public Button skipButton;
    public Button helpButton;
    /**
     * Both switches are static and loaded in onCreate from the "sound" and "vibration" preference
     * keys.
     */
    public static boolean soundEnabled;
    public static boolean vibrationEnabled;
    /**
     * Missing extra gives "0". The same string is handed on to PreStatsActivity when the round
     * ends.
     */
    public String mode;
    public AdView adView;
    /**
     * Raw list of String entries. onCreate makes it the same list object as gameData.words, so
     * each removal in nextQuestion also shrinks gameData.words.
     */
    public static ArrayList wordList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_game);
        // Starts the Mobile Ads SDK before the banner request further down is made.
        MobileAds.initialize(this, new NoOpCallback());
        // Mode 0 is Context.MODE_PRIVATE. The "shared" file is read here only for the sound and
        // vibration switches.
        SharedPreferences sharedPreferences = this.getSharedPreferences("shared", 0);
        // An intent without a "mode" extra starts the four-letter game.
        if (this.getIntent().hasExtra("mode")) {
            this.mode = this.getIntent().getStringExtra("mode");
        } else {
            this.mode = "0";
        }

        this.adView = new AdView(this);
        this.attemptsText = (TextView) this.findViewById(R.id.attemptsText);
        this.headerText = (TextView) this.findViewById(R.id.headerText);
        this.submitButton = (Button) this.findViewById(R.id.submitButton);
        this.questionText = (TextView) this.findViewById(R.id.questionText);
        this.firstLetterView = (TextView) this.findViewById(R.id.firstLetterView);
        this.secondLetterView = (TextView) this.findViewById(R.id.secondLetterView);
        this.thirdLetterView = (TextView) this.findViewById(R.id.thirdLetterView);
        this.fourthLetterView = (TextView) this.findViewById(R.id.fourthLetterView);
        this.fifthLetterView = (TextView) this.findViewById(R.id.fifthLetterView);
        this.sixthLetterView = (TextView) this.findViewById(R.id.sixthLetterView);
        this.answerView = (TextView) this.findViewById(R.id.answerView);
        this.skipButton = (Button) this.findViewById(R.id.skipButton);
        this.helpButton = (Button) this.findViewById(R.id.helpButton);
        // The banner that is actually loaded is the one from the layout. Its request object is
        // also handed to the exit button's listener below.
        adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Each letter tile gets its own touch listener, all built with the same argument 1, while
        // answerView accepts the drops.
        this.firstLetterView.setOnTouchListener(new LetterTouchListener(1));
        this.secondLetterView.setOnTouchListener(new LetterTouchListener(1));
        this.thirdLetterView.setOnTouchListener(new LetterTouchListener(1));
        this.fourthLetterView.setOnTouchListener(new LetterTouchListener(1));
        this.fifthLetterView.setOnTouchListener(new LetterTouchListener(1));
        this.sixthLetterView.setOnTouchListener(new LetterTouchListener(1));
        this.answerView.setOnDragListener(new GameDragListener(this));
        this.submitButton.setOnClickListener(new GameSubmitListener(this));
        // When a key has never been saved, the default of true turns the effect on.
        soundEnabled = sharedPreferences.getBoolean("sound", true);
        vibrationEnabled = sharedPreferences.getBoolean("vibration", true);
        // The first argument is the number of attempts per question.
        switch (this.mode) {
            // Mode "1" gives five-letter words with 3 attempts, mode "2" six-letter words with 2
            // attempts, and "0" or any other value four-letter words with 4 attempts. The five-
            // and six-letter lists are built anew on each start, so removals from an earlier round
            // do not carry over to them.
            case "1":
                gameData = new WordGameSettings(3, this.getFiveLetterWords());
                break;
            case "2":
                gameData = new WordGameSettings(2, this.getSixLetterWords());
                break;
            case "0":
            default:
                gameData = new WordGameSettings(4, FourLetterWords.getWords());
        }

        // Static values left from an earlier round are overwritten here: attempts, a question
        // counter of 1 and a timeLeft of 60.
        attemptsLeft = gameData.attempts;
        questionNumber = 1;
        timeLeft = 60;
        wordList = gameData.words;
        // The handler was created on the main thread, so the task cannot run before onCreate
        // returns, whatever the delay. By the time it first runs, the first question below is
        // already on screen.
        handler.postDelayed(timerTask, 100L);
        // Passing true makes nextQuestion draw the first word. questionText, attemptsText, the
        // letter views and gameData must all be set up by this point.
        nextQuestion(wordList, true);
        ((AppCompatImageView) this.findViewById(R.id.exitButton)).setOnClickListener(new GameAnswerDialogListener(this, adRequest));
        this.skipButton.setOnClickListener(new GameHintSoundListener(this));
        this.helpButton.setOnClickListener(new GameSkipListener(this));
    }

    // Six-letter words used in mode "2".
    private ArrayList getSixLetterWords() {
        ArrayList list = new ArrayList();
        list.add("object");
        list.add("jigsaw");
        list.add("plaque");
        list.add("pajama");
        list.add("jungle");
        list.add("icebox");
        list.add("brazil");
        list.add("expect");
        list.add("wizard");
        list.add("injury");
        list.add("sphinx");
        list.add("jagger");
        list.add("deejay");
        list.add("quarry");
        list.add("occupy");
        list.add("freeze");
        list.add("unpack");
        list.add("payoff");
        list.add("flyway");
        list.add("bluffs");
        list.add("bubble");
        list.add("pixels");
        list.add("unkind");
        list.add("excuse");
        list.add("church");
        list.add("whisky");
        list.add("equals");
        list.add("waffle");
        list.add("buffer");
        list.add("unlock");
        list.add("artery");
        list.add("bowels");
        list.add("breath");
        list.add("breast");
        list.add("cheeks");
        list.add("finger");
        list.add("gullet");
        list.add("kidney");
        list.add("muscle");
        list.add("nipple");
        list.add("rectum");
        list.add("tongue");
        list.add("throat");
        list.add("ureter");
        list.add("mother");
        list.add("father");
        list.add("sister");
        list.add("cousin");
        list.add("nephew");
        list.add("window");
        list.add("waiter");
        list.add("basket");
        list.add("hostel");
        list.add("garden");
        list.add("urinal");
        list.add("window");
        list.add("saucer");
        list.add("bucket");
        list.add("basket");
        list.add("pillow");
        list.add("blinds");
        list.add("mirror");
        list.add("freeze");
        list.add("carpet");
        list.add("absent");
        list.add("answer");
        list.add("author");
        list.add("duster");
        list.add("reader");
        list.add("pencil");
        list.add("poetry");
        list.add("lesson");
        list.add("sports");
        list.add("tennis");
        list.add("hockey");
        list.add("player");
        list.add("boxing");
        list.add("parade");
        list.add("target");
        list.add("volley");
        list.add("barley");
        list.add("butter");
        list.add("casein");
        list.add("cutlet");
        list.add("coffee");
        list.add("cheese");
        list.add("dinner");
        list.add("mutton");
        list.add("posset");
        list.add("pickle");
        list.add("radish");
        list.add("balsam");
        list.add("carrot");
        list.add("greens");
        list.add("potato");
        list.add("sponge");
        list.add("turnip");
        list.add("cassia");
        list.add("cloves");
        list.add("ginger");
        list.add("nutmeg");
        list.add("garlic");
        list.add("sesame");
        list.add("lentil");
        list.add("barley");
        list.add("cotton");
        list.add("almond");
        list.add("plants");
        list.add("lentil");
        list.add("balsam");
        list.add("dahlia");
        list.add("flower");
        list.add("lentil");
        list.add("banana");
        list.add("raisin");
        list.add("almond");
        list.add("citron");
        list.add("orange");
        list.add("plough");
        list.add("farmer");
        list.add("ladder");
        list.add("sickle");
        list.add("turtle");
        list.add("rabbit");
        list.add("donkey");
        list.add("cattle");
        list.add("monkey");
        list.add("kitten");
        list.add("jackal");
        list.add("martin");
        list.add("gander");
        list.add("pigeon");
        list.add("cuckoo");
        list.add("peahen");
        list.add("parrot");
        list.add("falcon");
        list.add("anchor");
        list.add("camera");
        list.add("chisel");
        list.add("dagger");
        list.add("hammer");
        list.add("harrow");
        list.add("ladder");
        list.add("morrow");
        list.add("ultimo");
        list.add("moment");
        list.add("second");
        list.add("midday");
        list.add("sunset");
        list.add("sunday");
        list.add("monday");
        list.add("friday");
        list.add("months");
        list.add("august");
        list.add("asthma");
        list.add("spleen");
        list.add("dropsy");
        list.add("goitre");
        list.add("hollow");
        list.add("pimple");
        list.add("plague");
        list.add("bottle");
        list.add("doctor");
        list.add("phials");
        list.add("tablet");
        list.add("indigo");
        list.add("yellow");
        list.add("maroon");
        list.add("orange");
        list.add("violet");
        list.add("church");
        list.add("temple");
        list.add("sermon");
        list.add("virtue");
        list.add("heaven");
        list.add("parson");
        list.add("hermit");
        list.add("divine");
        list.add("bishop");
        list.add("launch");
        list.add("sailor");
        list.add("mantle");
        list.add("turban");
        list.add("napkin");
        list.add("jacket");
        list.add("velvet");
        list.add("gloves");
        list.add("salmon");
        list.add("barbel");
        list.add("shrimp");
        list.add("hornet");
        list.add("lizard");
        list.add("spider");
        list.add("silver");
        list.add("copper");
        list.add("sulfur");
        list.add("diesel");
        list.add("patrol");
        list.add("octane");
        list.add("doctor");
        list.add("farmer");
        list.add("tiller");
        list.add("labour");
        list.add("potter");
        list.add("beggar");
        list.add("grocer");
        list.add("barber");
        list.add("tailor");
        list.add("broker");
        list.add("weaver");
        list.add("sailor");
        list.add("singer");
        list.add("lawyer");
        list.add("orator");
        list.add("trader");
        list.add("usurer");
        list.add("seller");
        list.add("writer");
        list.add("priest");
        list.add("parson");
        list.add("hunter");
        list.add("robber");
        list.add("pirate");
        list.add("editor");
        list.add("lender");
        list.add("reader");
        list.add("expert");
        list.add("hawker");
        list.add("author");
        list.add("banker");
        list.add("cowboy");
        list.add("artist");
        list.add("driver");
        list.add("profit");
        list.add("market");
        list.add("export");
        list.add("import");
        list.add("client");
        list.add("seller");
        list.add("broker");
        list.add("credit");
        list.add("dealer");
        list.add("income");
        list.add("sector");
        list.add("salary");
        list.add("retail");
        list.add("tender");
        list.add("supply");
        list.add("fiscal");
        list.add("demand");
        list.add("refund");
        list.add("return");
        list.add("layoff");
        list.add("tariff");
        list.add("tenant");
        list.add("meteor");
        list.add("source");
        list.add("valley");
        list.add("planet");
        list.add("spring");
        list.add("island");
        list.add("stream");
        list.add("pebble");
        list.add("hamlet");
        list.add("strait");
        list.add("breeze");
        list.add("amulet");
        list.add("bangle");
        list.add("locket");
        list.add("button");
        list.add("shrimp");
        list.add("mullet");
        list.add("salmon");
        list.add("square");
        list.add("circle");
        list.add("spiral");
        list.add("desert");
        list.add("spring");
        list.add("stream");
        list.add("island");
        list.add("valley");
        list.add("arctic");
        list.add("zenith");
        list.add("forest");
        list.add("meadow");
        list.add("summer");
        list.add("winter");
        list.add("autumn");
        list.add("spring");
        list.add("theory");
        list.add("thesis");
        list.add("police");
        list.add("prince");
        list.add("palace");
        list.add("member");
        list.add("empire");
        list.add("throne");
        list.add("office");
        list.add("charge");
        list.add("plaint");
        list.add("appeal");
        list.add("murder");
        list.add("injury");
        list.add("surety");
        list.add("decree");
        list.add("record");
        list.add("client");
        list.add("weight");
        list.add("height");
        list.add("length");
        list.add("letter");
        list.add("parcel");
        list.add("packet");
        list.add("regime");
        list.add("critic");
        list.add("impose");
        list.add("tyrant");
        list.add("depose");
        list.add("utopia");
        list.add("throne");
        list.add("domain");
        list.add("battle");
        list.add("dagger");
        list.add("sheild");
        list.add("quiver");
        list.add("defeat");
        list.add("pistol");
        list.add("virgin");
        list.add("master");
        list.add("person");
        list.add("coward");
        list.add("afghan");
        list.add("nation");
        list.add("danish");
        list.add("indian");
        list.add("syrian");
        list.add("orphan");
        list.add("virgin");
        list.add("eunuch");
        list.add("savage");
        list.add("people");
        list.add("coward");
        list.add("egoist");
        list.add("pigeon");
        list.add("cuckoo");
        list.add("parrot");
        list.add("magpie");
        list.add("falcon");
        list.add("gander");
        list.add("martin");
        list.add("python");
        list.add("iguana");
        list.add("lizard");
        list.add("slough");
        list.add("squeak");
        list.add("warble");
        list.add("cackle");
        list.add("scream");
        list.add("branch");
        list.add("forest");
        list.add("banyan");
        list.add("bamboo");
        list.add("collar");
        list.add("sandal");
        list.add("napkin");
        list.add("mantle");
        list.add("pocket");
        list.add("turban");
        list.add("bodice");
        list.add("button");
        list.add("blouse");
        list.add("garter");
        list.add("office");
        list.add("stable");
        list.add("prison");
        list.add("blinds");
        list.add("church");
        list.add("godown");
        list.add("pillar");
        list.add("string");
        list.add("garden");
        list.add("temple");
        list.add("mosque");
        list.add("palace");
        list.add("cement");
        list.add("mortar");
        list.add("magnet");
        list.add("copper");
        list.add("silver");
        list.add("orange");
        list.add("maroon");
        list.add("violet");
        list.add("indigo");
        list.add("colour");
        list.add("purple");
        list.add("yellow");
        list.add("guitar");
        list.add("violin");
        list.add("chorus");
        list.add("litter");
        list.add("anchor");
        list.add("sailor");
        list.add("launch");
        list.add("paddle");
        list.add("botany");
        list.add("physic");
        list.add("inside");
        list.add("corner");
        list.add("august");
        list.add("ultimo");
        list.add("sunday");
        list.add("monday");
        list.add("friday");
        list.add("summer");
        list.add("autumn");
        list.add("winter");
        list.add("season");
        list.add("spring");
        list.add("sorrow");
        list.add("malice");
        list.add("health");
        list.add("hatred");
        list.add("enmity");
        list.add("hunger");
        list.add("insult");
        list.add("labour");
        list.add("purity");
        list.add("regard");
        list.add("relief");
        list.add("throne");
        list.add("police");
        list.add("budget");
        return list;
    }

    // Five-letter words used in mode "1".
    private ArrayList getFiveLetterWords() {
        ArrayList list = new ArrayList();
        list.add("pizza");
        list.add("quick");
        list.add("juice");
        list.add("junks");
        list.add("unzip");
        list.add("crazy");
        list.add("judge");
        list.add("jelly");
        list.add("jolly");
        list.add("jokes");
        list.add("japan");
        list.add("prize");
        list.add("click");
        list.add("query");
        list.add("zebra");
        list.add("check");
        list.add("queen");
        list.add("major");
        list.add("bluff");
        list.add("squad");
        list.add("mammy");
        list.add("expel");
        list.add("fixed");
        list.add("hobby");
        list.add("exams");
        list.add("exact");
        list.add("dizzy");
        list.add("crack");
        list.add("mixer");
        list.add("quote");
        list.add("ankle");
        list.add("belly");
        list.add("beard");
        list.add("brain");
        list.add("chest");
        list.add("elbow");
        list.add("groin");
        list.add("heart");
        list.add("joint");
        list.add("liver");
        list.add("lungs");
        list.add("mouth");
        list.add("nerve");
        list.add("navel");
        list.add("pupil");
        list.add("pulse");
        list.add("skull");
        list.add("tooth");
        list.add("thigh");
        list.add("urine");
        list.add("waist");
        list.add("wrist");
        list.add("child");
        list.add("uncle");
        list.add("mammy");
        list.add("niece");
        list.add("enemy");
        list.add("guide");
        list.add("tutor");
        list.add("house");
        list.add("floor");
        list.add("chair");
        list.add("clock");
        list.add("spoon");
        list.add("glass");
        list.add("phial");
        list.add("plate");
        list.add("chest");
        list.add("shelf");
        list.add("sieve");
        list.add("paper");
        list.add("tutor");
        list.add("globe");
        list.add("clock");
        list.add("prose");
        list.add("prize");
        list.add("medal");
        list.add("bench");
        list.add("cover");
        list.add("leave");
        list.add("class");
        list.add("chair");
        list.add("chess");
        list.add("carom");
        list.add("field");
        list.add("bread");
        list.add("curry");
        list.add("cream");
        list.add("drink");
        list.add("flour");
        list.add("feast");
        list.add("flesh");
        list.add("honey");
        list.add("juice");
        list.add("jelly");
        list.add("lunch");
        list.add("pulse");
        list.add("basil");
        list.add("gourd");
        list.add("lemon");
        list.add("onion");
        list.add("cumin");
        list.add("poppy");
        list.add("pulse");
        list.add("betel");
        list.add("fibre");
        list.add("maize");
        list.add("wheat");
        list.add("aster");
        list.add("daisy");
        list.add("lotus");
        list.add("poppy");
        list.add("tulip");
        list.add("wheat");
        list.add("apple");
        list.add("mango");
        list.add("guava");
        list.add("berry");
        list.add("pappa");
        list.add("olive");
        list.add("lemon");
        list.add("grape");
        list.add("plant");
        list.add("spade");
        list.add("marsh");
        list.add("hilly");
        list.add("muddy");
        list.add("mouse");
        list.add("camel");
        list.add("hound");
        list.add("puppy");
        list.add("bitch");
        list.add("horse");
        list.add("zebra");
        list.add("whale");
        list.add("beast");
        list.add("orang");
        list.add("tiger");
        list.add("sheep");
        list.add("snail");
        list.add("bison");
        list.add("snake");
        list.add("eagle");
        list.add("goose");
        list.add("drake");
        list.add("crane");
        list.add("heron");
        list.add("raven");
        list.add("stork");
        list.add("arrow");
        list.add("auger");
        list.add("drill");
        list.add("knife");
        list.add("ladle");
        list.add("night");
        list.add("today");
        list.add("month");
        list.add("march");
        list.add("april");
        list.add("fever");
        list.add("cramp");
        list.add("cough");
        list.add("spasm");
        list.add("vomit");
        list.add("piles");
        list.add("small");
        list.add("liver");
        list.add("stale");
        list.add("wound");
        list.add("sinus");
        list.add("phial");
        list.add("black");
        list.add("brown");
        list.add("green");
        list.add("white");
        list.add("faith");
        list.add("pious");
        list.add("devil");
        list.add("islam");
        list.add("angle");
        list.add("quran");
        list.add("image");
        list.add("saint");
        list.add("charm");
        list.add("bible");
        list.add("bible");
        list.add("moral");
        list.add("creed");
        list.add("abbey");
        list.add("ferry");
        list.add("lorry");
        list.add("pilot");
        list.add("plane");
        list.add("train");
        list.add("truck");
        list.add("yacht");
        list.add("cloth");
        list.add("dress");
        list.add("shirt");
        list.add("towel");
        list.add("scarf");
        list.add("whale");
        list.add("trout");
        list.add("scale");
        list.add("prawn");
        list.add("shark");
        list.add("louse");
        list.add("cobra");
        list.add("leech");
        list.add("snake");
        list.add("brass");
        list.add("steel");
        list.add("pearl");
        list.add("stone");
        list.add("judge");
        list.add("mason");
        list.add("baker");
        list.add("actor");
        list.add("pilot");
        list.add("thief");
        list.add("guard");
        list.add("nurse");
        list.add("buyer");
        list.add("maker");
        list.add("tutor");
        list.add("asset");
        list.add("check");
        list.add("agent");
        list.add("stock");
        list.add("store");
        list.add("liana");
        list.add("claim");
        list.add("value");
        list.add("price");
        list.add("goods");
        list.add("lease");
        list.add("share");
        list.add("gross");
        list.add("draft");
        list.add("flint");
        list.add("crest");
        list.add("storm");
        list.add("mount");
        list.add("comet");
        list.add("river");
        list.add("range");
        list.add("water");
        list.add("earth");
        list.add("pluto");
        list.add("delta");
        list.add("flood");
        list.add("tiara");
        list.add("crown");
        list.add("chain");
        list.add("whale");
        list.add("trout");
        list.add("scale");
        list.add("prawn");
        list.add("shoal");
        list.add("shoal");
        list.add("scale");
        list.add("shoal");
        list.add("ratio");
        list.add("ocean");
        list.add("creek");
        list.add("poles");
        list.add("coast");
        list.add("beach");
        list.add("shore");
        list.add("sands");
        list.add("cliff");
        list.add("basin");
        list.add("canal");
        list.add("delta");
        list.add("plain");
        list.add("orbit");
        list.add("marsh");
        list.add("cloud");
        list.add("humid");
        list.add("storm");
        list.add("frost");
        list.add("robot");
        list.add("clone");
        list.add("crane");
        list.add("union");
        list.add("voter");
        list.add("queen");
        list.add("state");
        list.add("ruler");
        list.add("court");
        list.add("lease");
        list.add("bribe");
        list.add("theft");
        list.add("juror");
        list.add("claim");
        list.add("party");
        list.add("fraud");
        list.add("trial");
        list.add("issue");
        list.add("right");
        list.add("depth");
        list.add("width");
        list.add("pound");
        list.add("meter");
        list.add("payee");
        list.add("polls");
        list.add("gnash");
        list.add("elite");
        list.add("shell");
        list.add("sword");
        list.add("arrow");
        list.add("bugle");
        list.add("guest");
        list.add("bribe");
        list.add("miser");
        list.add("slave");
        list.add("woman");
        list.add("widow");
        list.add("czech");
        list.add("dutch");
        list.add("state");
        list.add("dandy");
        list.add("dwarf");
        list.add("saucy");
        list.add("youth");
        list.add("young");
        list.add("goofy");
        list.add("crook");
        list.add("crook");
        list.add("whore");
        list.add("romeo");
        list.add("judas");
        list.add("eagle");
        list.add("raven");
        list.add("drake");
        list.add("heron");
        list.add("goose");
        list.add("crane");
        list.add("stork");
        list.add("otter");
        list.add("cobra");
        list.add("leech");
        list.add("snail");
        list.add("fangs");
        list.add("conch");
        list.add("snake");
        list.add("shark");
        list.add("trunk");
        list.add("neigh");
        list.add("chant");
        list.add("bleat");
        list.add("croak");
        list.add("growl");
        list.add("chirp");
        list.add("quack");
        list.add("grunt");
        list.add("fibre");
        list.add("straw");
        list.add("trunk");
        list.add("shrub");
        list.add("grass");
        list.add("plant");
        list.add("betel");
        list.add("stalk");
        list.add("scarf");
        list.add("cloth");
        list.add("towel");
        list.add("pants");
        list.add("guise");
        list.add("dress");
        list.add("shirt");
        list.add("frock");
        list.add("socks");
        list.add("glove");
        list.add("shawl");
        list.add("brick");
        list.add("hinge");
        list.add("latch");
        list.add("plank");
        list.add("spout");
        list.add("drain");
        list.add("privy");
        list.add("house");
        list.add("fence");
        list.add("floor");
        list.add("paint");
        list.add("stair");
        list.add("steel");
        list.add("chalk");
        list.add("metal");
        list.add("stone");
        list.add("brass");
        list.add("jewel");
        list.add("pearl");
        list.add("black");
        list.add("azure");
        list.add("brown");
        list.add("green");
        list.add("white");
        list.add("music");
        list.add("tabor");
        list.add("flute");
        list.add("bugle");
        list.add("radio");
        list.add("cabin");
        list.add("canoe");
        list.add("barge");
        list.add("truck");
        list.add("lorry");
        list.add("logic");
        list.add("south");
        list.add("front");
        list.add("above");
        list.add("under");
        list.add("below");
        list.add("month");
        list.add("march");
        list.add("april");
        list.add("junes");
        list.add("error");
        list.add("anger");
        list.add("glory");
        list.add("court");
        list.add("ruler");
        list.add("board");
        list.add("clerk");
        return list;
    }

    // Lets listeners finish the activity through the default back handling.
    public static void onExitConfirmed(GameActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // The countdown is removed first so it does not run while the dialog is open. Because the
        // dialog is not cancelable, tapping outside it or pressing back again does not close it;
        // one of the two buttons must be chosen.
        this.handler.removeCallbacks(this.timerTask);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Confirm Exit..!!!");
        dialogBuilder.setMessage("Are you sure, You want to exit?");
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(android.R.string.yes, new DelayedDialogListener(this, 19));
        dialogBuilder.setNegativeButton("No", new DialogActionListener(4));
        dialogBuilder.create().show();
    }

    @Override
    public final void onDestroy() {
        // Stops the countdown so that it does not outlive the screen.
        this.handler.removeCallbacks(this.timerTask);
        super.onDestroy();
    }

    // Returns "-1" when the shuffle left the word unchanged.
    public static String shuffleWord(String word) {
        int length = word.length();
        String shuffledCopy = "";
        if (length <= 0) return shuffledCopy;
        if (word.length() == 1) return word;
        // A new generator is made on each call rather than using the shared static one.
        Random random = new Random();
        // Copies the letters into a list, then repeatedly takes the one at a random position and
        // removes it, which draws a random ordering of the letters.
        ArrayList<Character> characters = new ArrayList<Character>();
        for (int i = 0; i < word.length(); i++) {
            characters.add(word.charAt(i));
        }
        String shuffled = "";
        while (!characters.isEmpty()) {
            int index = random.nextInt(characters.size());
            // shuffled and shuffledCopy grow by the same character on every pass, so they are
            // equal strings when the loop ends.
            shuffled += characters.get(index);
            shuffledCopy += characters.get(index);
            characters.remove(index);
        }
        // The check compares text, not positions, so swapping two equal letters counts as
        // unchanged. For "ab", half the draws return "ba" and half return "-1". For "jelly",
        // exchanging the two l's still gives "jelly", which returns "-1".
        if (shuffledCopy.equals(word)) return "-1";
        return shuffled;
    }

    public final void showScrambledLetters() {
        // Clears whatever was dropped for the previous word before the new letters appear.
        this.answerView.setText("");
        // Mode "2" and any unrecognised mode write six tiles, "1" writes five and "0" writes four,
        // so scrambledWord must be at least that long or charAt throws
        // StringIndexOutOfBoundsException. Tiles past that length are not touched here.
        switch (this.mode) {
            case "2":
            default:
                // The null checks let a layout leave out some tiles without this method failing.
                if (this.firstLetterView != null) {
                    // 0 is View.VISIBLE, so a tile hidden earlier becomes visible again for the
                    // new word.
                    this.firstLetterView.setVisibility(0);
                    this.firstLetterView.setText(String.valueOf(scrambledWord.charAt(0)));
                }

                if (this.secondLetterView != null) {
                    this.secondLetterView.setVisibility(0);
                    this.secondLetterView.setText(String.valueOf(scrambledWord.charAt(1)));
                }

                if (this.thirdLetterView != null) {
                    this.thirdLetterView.setVisibility(0);
                    this.thirdLetterView.setText(String.valueOf(scrambledWord.charAt(2)));
                }

                if (this.fourthLetterView != null) {
                    this.fourthLetterView.setVisibility(0);
                    this.fourthLetterView.setText(String.valueOf(scrambledWord.charAt(3)));
                }

                if (this.fifthLetterView != null) {
                    this.fifthLetterView.setVisibility(0);
                    this.fifthLetterView.setText(String.valueOf(scrambledWord.charAt(4)));
                }

                if (this.sixthLetterView != null) {
                    this.sixthLetterView.setVisibility(0);
                    this.sixthLetterView.setText(String.valueOf(scrambledWord.charAt(5)));
                }

                return;
            case "1":
                if (this.firstLetterView != null) {
                    this.firstLetterView.setVisibility(0);
                    this.firstLetterView.setText(String.valueOf(scrambledWord.charAt(0)));
                }

                if (this.secondLetterView != null) {
                    this.secondLetterView.setVisibility(0);
                    this.secondLetterView.setText(String.valueOf(scrambledWord.charAt(1)));
                }

                if (this.thirdLetterView != null) {
                    this.thirdLetterView.setVisibility(0);
                    this.thirdLetterView.setText(String.valueOf(scrambledWord.charAt(2)));
                }

                if (this.fourthLetterView != null) {
                    this.fourthLetterView.setVisibility(0);
                    this.fourthLetterView.setText(String.valueOf(scrambledWord.charAt(3)));
                }

                if (this.fifthLetterView != null) {
                    this.fifthLetterView.setVisibility(0);
                    this.fifthLetterView.setText(String.valueOf(scrambledWord.charAt(4)));
                }

                return;
            case "0":
                if (this.firstLetterView != null) {
                    this.firstLetterView.setVisibility(0);
                    this.firstLetterView.setText(String.valueOf(scrambledWord.charAt(0)));
                }

                if (this.secondLetterView != null) {
                    this.secondLetterView.setVisibility(0);
                    this.secondLetterView.setText(String.valueOf(scrambledWord.charAt(1)));
                }

                if (this.thirdLetterView != null) {
                    this.thirdLetterView.setVisibility(0);
                    this.thirdLetterView.setText(String.valueOf(scrambledWord.charAt(2)));
                }

                if (this.fourthLetterView != null) {
                    this.fourthLetterView.setVisibility(0);
                    this.fourthLetterView.setText(String.valueOf(scrambledWord.charAt(3)));
                }
        }
    }

    /**
     * shouldPick is a Boolean and is unboxed in the check below, so passing null throws
     * NullPointerException while questions remain.
     */
    public final void nextQuestion(ArrayList wordList, Boolean shouldPick) {
        // Ten questions per round: a question is shown while the counter is at most 10. For
        // example, the call after "Question 10/10" finds 11 and ends the round.
        if (questionNumber <= 10) {
            // During the round, false leaves the screen and the counters as they are. Once ten
            // questions are done, false still ends the round, because that check comes first.
            if (shouldPick) {
                int wordCount = wordList.size();
                // nextInt throws IllegalArgumentException on an empty list. Each question removes
                // one entry, so a full round needs at least ten entries in the list.
                chosenIndex = random.nextInt(wordCount);
                // Each new question restarts both the time value and the attempts from the mode's
                // setting.
                timeLeft = 60;
                attemptsLeft = gameData.attempts;
                // The label uses the counter before it is incremented, so the first call shows
                // "Question 1/10" and leaves the counter at 2.
                this.questionText.setText("Question " + questionNumber + "/10");
                scrambledWord = shuffleWord((String) wordList.get(chosenIndex));

                // Reshuffles the same word until the order differs. A word made of a single
                // repeated letter, longer than one letter, would never pass this loop, so list
                // entries need at least two different letters.
                while (scrambledWord.equals("-1")) {
                    scrambledWord = shuffleWord((String) wordList.get(chosenIndex));
                }

                this.showScrambledLetters();
                this.attemptsText.setText("Attempts left: " + attemptsLeft);
                ++questionNumber;
                // The word is read before the removal below, which shifts later entries down one
                // position.
                currentWord = (String) wordList.get(chosenIndex);
                // chosenIndex is an int, so this calls remove(int), which removes by position.
                // That keeps the same entry from being drawn again in this round.
                wordList.remove(chosenIndex);
            }
        } else {
            // The counter and attempts are reset before leaving. This activity is not finished
            // here, so it stays behind PreStatsActivity.
            questionNumber = 1;
            attemptsLeft = gameData.attempts;
            // PreStatsActivity receives the mode and the answer count as the "mode" and
            // "totalAnswers" extras.
            Intent intent = new Intent(this, PreStatsActivity.class);
            intent.putExtra("mode", this.mode);
            intent.putExtra("totalAnswers", this.totalAnswers);
            this.startActivity(intent);
            // The countdown is stopped once the results screen has been started, so no further
            // ticks run after the tenth question.
            this.handler.removeCallbacks(this.timerTask);
        }

    }

    /**
     * super.onBackPressed can only be called from inside this class. This helper lets the static
     * onExitConfirmed reach the default back handling, skipping the dialog in the override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
