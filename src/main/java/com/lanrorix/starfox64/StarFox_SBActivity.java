/*
 * Runs a full-screen soundboard. A main screen leads to one of several button layouts, a click on
 * a button plays its raw audio clip, and a long-press offers to make that clip the device's
 * default ringtone or notification sound. Both the click path and the menu path turn a button id
 * into a clip through getSound. The field curButton carries the long-pressed button's id from
 * onCreateContextMenu to onContextItemSelected, setRing and setNotify, which use it for the clip
 * and for the button label, used as file name and title. Long-press only works after a layout
 * method has run, because those methods register the buttons for context menus.
 */
package com.lanrorix.starfox64;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Its public methods that take one View have the public void (View) form that an XML
 * android:onClick attribute requires.
 */
public class StarFox_SBActivity extends Activity {
    
    //this variable holds the currently pressed button
    int curButton;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before any content is added, so this runs ahead of
        // setContentView; Android throws if the order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The full-screen flag is set on the window, so it also covers every layout swapped in
        // later, since each screen change reuses this one window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Nothing is registered for context menus here, so long-press does nothing until one of
        // the layout methods has run.
        setContentView(R.layout.main);
    }
    @Override
    public void onBackPressed(){
    	// Back never finishes the activity because super is not called. It only swaps the main
    	// layout in again, which drops the current layout's views and, with them, their
    	// context-menu registration.
    	setContentView(R.layout.main);
    }
    //plays the sound for the corresponding button
    public void playSound(View v){
    	//looks up the sound resource for the button
    	int soundID = getSound(v.getId());
    	//plays the sound
    	try{
		    // Each click builds its own player, so clips can overlap. For soundID 0 from an
		    // unmapped button, or any other failure, create either throws or yields null so that
		    // start throws. In both cases the catch (Exception) below ends the click silently,
		    // with nothing played or shown.
		    final MediaPlayer mp = MediaPlayer.create(StarFox_SBActivity.this, soundID);
		    mp.start();
		    // The listener releases the player's native resources once the clip ends. No other
		    // reference to the player is kept, so this is its only release.
		    mp.setOnCompletionListener(new OnCompletionListener(){
		    // This parameter shadows the outer mp but is the same player that just finished.
		    public void onCompletion(MediaPlayer mp) {
		        mp.release();
		        }
		    });
    	}
		catch(Exception e){
		}
    }
    /**
     * Has the same effect as pressing back: it swaps in the main layout and ignores its View
     * argument.
     */
    public void backScreen(View view)
    {
    	setContentView(R.layout.main);
    }
    //methods to create context menus and actions
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
	    // The long-pressed view's id is kept in curButton, which onContextItemSelected, setRing
	    // and setNotify read after the menu closes.
	    super.onCreateContextMenu(menu, v, menuInfo);
	    curButton = v.getId();
	        menu.setHeaderTitle("Set As: ");
	        // Both items get the button id as their item id, so that id cannot tell them apart.
	        // The title strings are what onContextItemSelected matches, so they must stay
	        // identical to the literals there.
	        menu.add(Menu.NONE, v.getId(), Menu.NONE, "Ringtone");
	        menu.add(Menu.NONE, v.getId(), Menu.NONE, "Notification");
	}

    @Override
	public boolean onContextItemSelected(MenuItem item){
    	// The item's string form is compared with the two titles. An item matching neither falls
    	// through both checks, and the method still returns true.
    	if((item.toString()).equals("Ringtone")){
    		boolean success = setRing(getSound(curButton));
    		// A false result, from a failed read, file write or media-store step, shows no message
    		// at all.
    		if(success){
    			Toast.makeText(this, "The sound was set as a ringtone", Toast.LENGTH_LONG).show();
    		}
    	}
    	if((item.toString()).equals("Notification")){
    		boolean success = setNotify(getSound(curButton));
    		if(success){
    			Toast.makeText(this, "The sound was set as a Notification", Toast.LENGTH_LONG).show();
    		}
    	}
    
    // Returning true marks the selection as consumed for every item, so no other handler receives
    // it.
    return true;
    }
    /**
     * Maps a button view id to the raw audio resource id it plays, with one case per button across
     * all layouts. Each case label must be a distinct constant from the generated R class.
     * Playback and both menu actions use this same mapping.
     */
    public int getSound(int buttonId){
    	 // 0 stays the result for ids with no case. Android never issues 0 as a resource id, so
    	 // callers then hold an id that no raw resource has.
    	 int soundID = 0;
    	 switch (buttonId){
    	 // Example: a click on ButtonAndrew_Uncle reaches this case and returns R.raw.uncle.
    	 case R.id.ButtonAndrew_Uncle:
 			soundID = R.raw.uncle;
 			break;
    	 case R.id.ButtonAndrew_Froggy:
  			soundID = R.raw.froggy;
  			break;
    	 case R.id.ButtonAndrew_Aaahhh:
   			soundID = R.raw.aaahhh;
   			break;
    	 case R.id.ButtonAndrew_Enemy:
    			soundID = R.raw.enemy;
    			break;
    	 case R.id.ButtonAndrew_NotAfraid:
    			soundID = R.raw.notafraid;
    			break;
    	 case R.id.ButtonAndrew_NeverReach:
    			soundID = R.raw.neverreach;
    			break;
    	 case R.id.ButtonAndross_Brains:
     			soundID = R.raw.andross_brains;
     			break;
    	 case R.id.ButtonAndross_Waiting:
   			soundID = R.raw.andross_waiting;
   			break;
    	 case R.id.ButtonAndross_Die:
      			soundID = R.raw.andross_die;
      			break;
	     case R.id.ButtonAndross_TruePain:
	 			soundID = R.raw.andross_true_pain;
	 			break;
    	 case R.id.ButtonAndross_FoolsPay:
   			soundID = R.raw.andross_fools_pay;
   			break;
    	 case R.id.ButtonAndross_Laugh:
    			soundID = R.raw.andross_laugh;
    			break;
    	 case R.id.ButtonAndross_Foolish:
    			soundID = R.raw.andross_foolish;
    			break;
    	 case R.id.ButtonAndross_NeverDefeat:
  			soundID = R.raw.andross_never_defeat;
  			break;
    	case R.id.ButtonAndross_TinCans:
 			soundID = R.raw.andross_tin_cans;
 			break;
   	 case R.id.ButtonAndross_SonOFJames:
			soundID = R.raw.andross_son_of_james;
			break;
   	 case R.id.ButtonAndross_LookForward:
			soundID = R.raw.andross_look_forward;
			break;
   	 case R.id.ButtonAndross_TakingYouWithMe:
			soundID = R.raw.andross_taking_you_with_me;
			break;
   	 case R.id.ButtonAndross_ControlGalaxy:
			soundID = R.raw.andross_control_galaxy;
			break;
    	 case R.id.ButtonBill_CoverTheBase:
		 		soundID = R.raw.bill_coverthebase;
		 		break;
    	 case R.id.ButtonBill_SomeReaction:
		 		soundID = R.raw.bill_somereaction;
		 		break;
    	 case R.id.ButtonBill_HatchesOpen:
		 		soundID = R.raw.bill_hatchesopen;
		 		break;
    	 case R.id.ButtonBill_HereToHelp:
		 		soundID = R.raw.bill_heretohelp;
		 		break;
    	 case R.id.ButtonBill_OneOfOurs:
		 		soundID = R.raw.bill_oneofours;
		 		break;
    	 case R.id.ButtonBill_Standby:
		 		soundID = R.raw.bill_standby;
		 		break;
    	 case R.id.ButtonBill_FourHatches:
		 		soundID = R.raw.bill_fourhatches;
		 		break;
    	 case R.id.ButtonBill_TakeItEasy:
		 		soundID = R.raw.bill_takeiteasy;
		 		break;
    	 case R.id.ButtonBill_TryShooting:
		 		soundID = R.raw.bill_tryshooting;
		 		break;
    	 case R.id.ButtonBill_Hurry:
		 		soundID = R.raw.bill_hurry;
		 		break;
    	 case R.id.ButtonBill_Mothership:
		 		soundID = R.raw.bill_mothership;
		 		break;
    	 case R.id.ButtonBill_OldTimes:
		 		soundID = R.raw.bill_oldtimes;
		 		break;
    	 case R.id.ButtonBill_Pilot:
		 		soundID = R.raw.bill_pilot;
		 		break;
    	 case R.id.ButtonBill_HangOn:
		 		soundID = R.raw.bill_hangon;
		 		break;
    	 case R.id.ButtonBill_Report:
		 		soundID = R.raw.bill_report;
		 		break;
    	 case R.id.ButtonBill_SameTeam:
		 		soundID = R.raw.bill_sameteam;
		 		break;
    	 case R.id.ButtonBill_TakeCare:
		 		soundID = R.raw.bill_takecare;
		 		break;
    	 case R.id.ButtonBill_SomeHelp:
		 		soundID = R.raw.bill_somehelp;
		 		break;
    	 case R.id.ButtonBill_Bulldog:
		 		soundID = R.raw.bill_bulldog;
		 		break;
    	 case R.id.ButtonBill_BackMeUp:
		 		soundID = R.raw.bill_backmeup;
		 		break;
    	 case R.id.ButtonBill_YouDidIt:
		 		soundID = R.raw.bill_youdidit;
		 		break;
    	 case R.id.ButtonBill_HurryUp:
		 		soundID = R.raw.bill_hurryup;
		 		break;
    	 case R.id.ButtonBill_YouMadeIt:
		 		soundID = R.raw.bill_youmadeit;
		 		break;
    	 case R.id.ButtonBill_Hey:
		 		soundID = R.raw.bill_hey;
		 		break;
    	 case R.id.ButtonBill_WatchYourself:
		 		soundID = R.raw.bill_watchyourself;
		 		break;
    	 case R.id.ButtonBill_DontGetExcited:
		 		soundID = R.raw.bill_dontgetexcited;
		 		break;
    	 case R.id.ButtonBill_CatchUpLater:
		 		soundID = R.raw.bill_catchuplater;
		 		break;
    	 case R.id.ButtonFalco_JeezLaweez:
		 		soundID = R.raw.falco_jeezlaweez;
		 		break;
    	 case R.id.ButtonFalco_Gameover:
		 		soundID = R.raw.falco_gameover;
		 		break;
    	 case R.id.ButtonFalco_OutOfWay:
		 		soundID = R.raw.falco_outofway;
		 		break;
    	 case R.id.ButtonFalco_Good4Something:
		 		soundID = R.raw.falco_goodforsomething;
		 		break;
    	 case R.id.ButtonFalco_WTH:
		 		soundID = R.raw.falco_wth;
		 		break;
    	 case R.id.ButtonFalco_HereCome:
		 		soundID = R.raw.falco_herecome;
		 		break;
    	 case R.id.ButtonFalco_ScratchOne:
		 		soundID = R.raw.falco_scratchone;
		 		break;
    	 case R.id.ButtonFalco_Thankful:
		 		soundID = R.raw.falco_thankful;
		 		break;
    	 case R.id.ButtonFalco_YourSide:
		 		soundID = R.raw.falco_yourside;
		 		break;
    	 case R.id.ButtonFalco_RescueYou:
		 		soundID = R.raw.falco_rescueyou;
		 		break;
    	 case R.id.ButtonFalco_Yeah:
		 		soundID = R.raw.falco_yeah;
		 		break;
    	 case R.id.ButtonFalco_DontDie:
		 		soundID = R.raw.falco_dontdie;
		 		break;
    	 case R.id.ButtonFalco_KickSomeTail:
		 		soundID = R.raw.falco_kicksometail;
		 		break;
    	 case R.id.ButtonFalco_ShootYou:
		 		soundID = R.raw.falco_shootyou;
		 		break;
    	 case R.id.ButtonFalco_GoAway:
		 		soundID = R.raw.falco_goaway;
		 		break;
    	 case R.id.ButtonFox_AllRangeMode:
		 		soundID = R.raw.fox_allrangemode;
		 		break;
    	 case R.id.ButtonFox_RocknRoll:
		 		soundID = R.raw.fox_rocknroll;
		 		break;
    	 case R.id.ButtonFox_DontRelax:
		 		soundID = R.raw.fox_dontrelax;
		 		break;
    	 case R.id.ButtonFox_InAHurry:
		 		soundID = R.raw.fox_inahurry;
		 		break;
    	 case R.id.ButtonFox_AllReport:
		 		soundID = R.raw.fox_allreport;
		 		break;
    	 case R.id.ButtonFox_CheckItOut:
		 		soundID = R.raw.fox_checkitout;
		 		break;
    	 case R.id.ButtonFox_OpenWings:
		 		soundID = R.raw.fox_openwings;
		 		break;
    	 case R.id.ButtonFox_Father:
		 		soundID = R.raw.fox_father;
		 		break;
    	 case R.id.ButtonFox_OneMore:
		 		soundID = R.raw.fox_onemore;
		 		break;
    	 case R.id.ButtonFox_GoAlone:
		 		soundID = R.raw.fox_goalone;
		 		break;
    	 case R.id.ButtonFox_Ahhh:
		 		soundID = R.raw.fox_ahhh;
		 		break;
    	 case R.id.ButtonFox_HuhWhat:
		 		soundID = R.raw.fox_huhwhat;
		 		break;
    	 case R.id.ButtonFox_GDiff:
		 		soundID = R.raw.fox_gdiff;
		 		break;
    	 case R.id.ButtonFox_Slippy:
		 		soundID = R.raw.fox_slippy;
		 		break;
    	 case R.id.ButtonFox_TimeToGo:
		 		soundID = R.raw.fox_timetogo;
		 		break;
    	 case R.id.ButtonKatt_ClosingIn:
		 		soundID = R.raw.katt_closingin;
		 		break;
    	 case R.id.ButtonKatt_GoodLuck:
		 		soundID = R.raw.katt_goodluck;
		 		break;
    	 case R.id.ButtonKatt_GotTheLeft:
		 		soundID = R.raw.katt_gottheleft;
		 		break;
    	 case R.id.ButtonKatt_ImOut:
		 		soundID = R.raw.katt_imout;
		 		break;
    	 case R.id.ButtonKatt_TooBad:
		 		soundID = R.raw.katt_toobad;
		 		break;
    	 case R.id.ButtonKatt_SeeYouAgain:
		 		soundID = R.raw.katt_seeyouagain;
		 		break;
    	 case R.id.ButtonKatt_TakeTheRight:
		 		soundID = R.raw.katt_taketheright;
		 		break;
    	 case R.id.ButtonKatt_Missile:
		 		soundID = R.raw.katt_missile;
		 		break;
    	 case R.id.ButtonKatt_OnYourOwn:
		 		soundID = R.raw.katt_onyourown;
		 		break;
    	 case R.id.ButtonKatt_MyFace:
		 		soundID = R.raw.katt_myface;
		 		break;
    	 case R.id.ButtonKatt_YouOweMe:
		 		soundID = R.raw.katt_youoweme;
		 		break;
    	 case R.id.ButtonKatt_TakeCare:
		 		soundID = R.raw.katt_takecare;
		 		break;
    	 case R.id.ButtonKatt_MessWithMe:
		 		soundID = R.raw.katt_messwithme;
		 		break;
    	 case R.id.ButtonKatt_CouldKissYou:
		 		soundID = R.raw.katt_couldkissyou;
		 		break;
    	 case R.id.ButtonKatt_HogAllTheFun:
		 		soundID = R.raw.katt_hogallthefun;
		 		break;
    	 case R.id.ButtonKatt_PrettyGood:
		 		soundID = R.raw.katt_prettygood;
		 		break;
    	 case R.id.ButtonKatt_MakeWay:
		 		soundID = R.raw.katt_makeway;
		 		break;
    	 case R.id.ButtonKatt_OnMyTail:
		 		soundID = R.raw.katt_onmytail;
		 		break;
    	 case R.id.ButtonKatt_GreetAGirl:
		 		soundID = R.raw.katt_greetagirl;
		 		break;
    	 case R.id.ButtonKatt_LetMeHelp:
		 		soundID = R.raw.katt_letmehelp;
		 		break;
    	 // Unlike most groups, these resource names carry no button prefix. ButtonLeon_CantBe and
    	 // ButtonPigma_CantBePigma still get distinct clips, cantbe and cantbe_pigma, so a new
    	 // bare name must not collide with these.
    	 case R.id.ButtonLeon_Annoying:
		 		soundID = R.raw.annoying;
		 		break;
    	 case R.id.ButtonLeon_ShootMe:
		 		soundID = R.raw.shootme;
		 		break;
    	 case R.id.ButtonLeon_Tough:
		 		soundID = R.raw.tough;
		 		break;
    	 case R.id.ButtonLeon_TooStrong:
		 		soundID = R.raw.toostrong;
		 		break;
    	 case R.id.ButtonLeon_CantBe:
		 		soundID = R.raw.cantbe;
		 		break;
    	 case R.id.ButtonLeon_TakeCare:
		 		soundID = R.raw.takecare;
		 		break;
    	 case R.id.ButtonPep_BarrelRoll:
		 		soundID = R.raw.pep_barrelroll;
		 		break;
    	 case R.id.ButtonPep_Brakes:
		 		soundID = R.raw.pep_brakes;
		 		break;
    	 case R.id.ButtonPep_Somersault:
		 		soundID = R.raw.pep_somersault;
		 		break;
    	 case R.id.ButtonPep_NeverGiveUp:
		 		soundID = R.raw.pep_nevergiveup;
		 		break;
    	 case R.id.ButtonPep_YoureMine:
		 		soundID = R.raw.pep_youremine;
		 		break;
    	 case R.id.ButtonPep_BeCareful:
		 		soundID = R.raw.pep_becareful;
		 		break;
    	 case R.id.ButtonPep_RUOk:
		 		soundID = R.raw.pep_ruok;
		 		break;
    	 case R.id.ButtonPep_ImOk:
		 		soundID = R.raw.pep_imok;
		 		break;
    	 case R.id.ButtonPep_Hovering:
		 		soundID = R.raw.pep_hovering;
		 		break;
    	 case R.id.ButtonPep_Incoming:
		 		soundID = R.raw.pep_incoming;
		 		break;
    	 case R.id.ButtonPep_Bombs:
		 		soundID = R.raw.pep_bombs;
		 		break;
    	 case R.id.ButtonPep_GoodJob:
		 		soundID = R.raw.pep_goodjob;
		 		break;
    	 case R.id.ButtonPep_TooQuiet:
		 		soundID = R.raw.pep_tooquiet;
		 		break;
    	 case R.id.ButtonPep_StayAlert:
		 		soundID = R.raw.pep_stayalert;
		 		break;
    	 case R.id.ButtonPep_LikeFather:
		 		soundID = R.raw.pep_likefather;
		 		break;
    	 case R.id.ButtonPigma_BustYouUp:
		 		soundID = R.raw.bustyouup;
		 		break;
    	 case R.id.ButtonPigma_DadFail:
		 		soundID = R.raw.dadfail;
		 		break;
    	 case R.id.ButtonPigma_Reward:
		 		soundID = R.raw.reward;
		 		break;
    	 case R.id.ButtonPigma_CantBePigma:
		 		soundID = R.raw.cantbe_pigma;
		 		break;
    	 case R.id.ButtonPigma_SeePeppy:
		 		soundID = R.raw.seepeppy;
		 		break;
    	 case R.id.ButtonPigma_Waaaaa:
		 		soundID = R.raw.waaaaa;
		 		break;
    	 case R.id.ButtonSlip_BigIdea:
		 		soundID = R.raw.slip_bigidea;
		 		break;
    	 case R.id.ButtonSlip_ImFine:
		 		soundID = R.raw.slip_imfine;
		 		break;
    	 case R.id.ButtonSlip_YouDidIt:
		 		soundID = R.raw.slip_youdidit;
		 		break;
    	 case R.id.ButtonSlip_WannaPiece:
		 		soundID = R.raw.slip_wannapiece;
		 		break;
    	 case R.id.ButtonSlip_OhNo:
		 		soundID = R.raw.slip_ohno;
		 		break;
    	 case R.id.ButtonSlip_HelpMe:
		 		soundID = R.raw.slip_helpme;
		 		break;
    	 case R.id.ButtonSlip_HeatUp:
		 		soundID = R.raw.slip_heatup;
		 		break;
    	 case R.id.ButtonSlip_Goner:
		 		soundID = R.raw.slip_goner;
		 		break;
    	 case R.id.ButtonSlip_BigOne:
		 		soundID = R.raw.slip_bigone;
		 		break;
    	 case R.id.ButtonSlip_GotYou:
		 		soundID = R.raw.slip_gotyou;
		 		break;
    	 case R.id.ButtonSlip_SorryPunk:
		 		soundID = R.raw.slip_sorrypunk;
		 		break;
    	 case R.id.ButtonSlip_MakeIt:
		 		soundID = R.raw.slip_makeit;
		 		break;
    	 case R.id.ButtonSlip_Missiles:
		 		soundID = R.raw.slip_missiles;
		 		break;
    	 case R.id.ButtonSlip_ImHit:
		 		soundID = R.raw.slip_imhit;
		 		break;
    	 case R.id.ButtonSlip_DataAnalysis:
		 		soundID = R.raw.slip_dataanalysis;
		 		break;
    	 // Resource names need not match button names. For example, ButtonSound_BombsUp plays
    	 // sound_bombup and ButtonSound_TripleHyper plays sound_hyperlaser3.
    	 case R.id.ButtonSound_ArwingDestroyed:
		 		soundID = R.raw.sound_arwingdestroyed;
		 		break;
    	 case R.id.ButtonSound_BombsUp:
		 		soundID = R.raw.sound_bombup;
		 		break;
    	 case R.id.ButtonSound_Boost:
		 		soundID = R.raw.sound_boost;
		 		break;
    	 case R.id.ButtonSound_SingleLaser:
		 		soundID = R.raw.sound_singlelaser1;
		 		break;
    	 case R.id.ButtonSound_TripleHyper:
		 		soundID = R.raw.sound_hyperlaser3;
		 		break;
    	 case R.id.ButtonSound_PulseLaser:
		 		soundID = R.raw.sound_pulselaser;
		 		break;
    	 case R.id.ButtonSound_WingUp:
		 		soundID = R.raw.sound_wingup;
		 		break;
    	 case R.id.ButtonSound_BombExplode:
		 		soundID = R.raw.sound_bombexplode;
		 		break;
    	 case R.id.ButtonSound_Brake:
		 		soundID = R.raw.sound_brake;
		 		break;
    	 case R.id.ButtonSound_OpenTarget:
		 		soundID = R.raw.sound_opentarget;
		 		break;
    	 case R.id.ButtonSound_DamageAlert:
		 		soundID = R.raw.sound_damagealert;
		 		break;
    	 case R.id.ButtonSound_TargetLock:
		 		soundID = R.raw.sound_targetlock;
		 		break;
    	 case R.id.ButtonSound_Start:
		 		soundID = R.raw.sound_start;
		 		break;
    	 case R.id.ButtonSound_RadioStart:
		 		soundID = R.raw.sound_radiostart;
		 		break;
    	 case R.id.ButtonSound_VsMatchStart:
		 		soundID = R.raw.sound_vsmatchstart;
		 		break;
    	 case R.id.ButtonWolf_CantletYou:
		 		soundID = R.raw.cantletyou;
		 		break;
    	 case R.id.ButtonWolf_ICantLose:
		 		soundID = R.raw.icantlose;
		 		break;
    	 case R.id.ButtonWolf_Cocky:
		 		soundID = R.raw.cocky;
		 		break;
    	 case R.id.ButtonWolf_NoWay:
		 		soundID = R.raw.noway;
		 		break;
    	 case R.id.ButtonWolf_WTH:
		 		soundID = R.raw.wth;
		 		break;
    	 case R.id.ButtonWolf_ImBetter:
		 		soundID = R.raw.imbetter;
		 		break;

    	 
    	 }
    	 // Returns 0 when no case matched. playSound then plays nothing, and the menu path passes
    	 // 0 on to setRing or setNotify.
    	 return soundID;
    	
    }
    
    //characters switching

public void setFalco(View v){
	// setContentView must come first, because findViewById searches only the content just set, so
	// the calls below bind to this layout's buttons. Every id listed must exist in R.layout.falco;
	// otherwise findViewById returns null and registerForContextMenu throws a
	// NullPointerException.
	setContentView(R.layout.falco);
    // Only registered buttons open the Set As menu on long-press. Each id here also has a case in
    // getSound, so the menu resolves to a real clip.
    registerForContextMenu(findViewById(R.id.ButtonFalco_DontDie));
    registerForContextMenu(findViewById(R.id.ButtonFalco_Gameover));
    registerForContextMenu(findViewById(R.id.ButtonFalco_GoAway));
    registerForContextMenu(findViewById(R.id.ButtonFalco_Good4Something));
    registerForContextMenu(findViewById(R.id.ButtonFalco_HereCome));
    registerForContextMenu(findViewById(R.id.ButtonFalco_JeezLaweez));
    registerForContextMenu(findViewById(R.id.ButtonFalco_KickSomeTail));
    registerForContextMenu(findViewById(R.id.ButtonFalco_OutOfWay));
    registerForContextMenu(findViewById(R.id.ButtonFalco_RescueYou));
    registerForContextMenu(findViewById(R.id.ButtonFalco_ScratchOne));
    registerForContextMenu(findViewById(R.id.ButtonFalco_ShootYou));
    registerForContextMenu(findViewById(R.id.ButtonFalco_Thankful));
    registerForContextMenu(findViewById(R.id.ButtonFalco_WTH));
    registerForContextMenu(findViewById(R.id.ButtonFalco_Yeah));
    registerForContextMenu(findViewById(R.id.ButtonFalco_YourSide));
}
public void setFox(View v){
	// Same pattern: swap the layout, then register. A button added to R.layout.fox needs a line
	// here and a case in getSound, or its long-press shows no menu or no clip.
	setContentView(R.layout.fox);
    registerForContextMenu(findViewById(R.id.ButtonFox_Ahhh));
    registerForContextMenu(findViewById(R.id.ButtonFox_AllRangeMode));
    registerForContextMenu(findViewById(R.id.ButtonFox_AllReport));
    registerForContextMenu(findViewById(R.id.ButtonFox_CheckItOut));
    registerForContextMenu(findViewById(R.id.ButtonFox_DontRelax));
    registerForContextMenu(findViewById(R.id.ButtonFox_Father));
    registerForContextMenu(findViewById(R.id.ButtonFox_GDiff));
    registerForContextMenu(findViewById(R.id.ButtonFox_GoAlone));
    registerForContextMenu(findViewById(R.id.ButtonFox_HuhWhat));
    registerForContextMenu(findViewById(R.id.ButtonFox_InAHurry));
    registerForContextMenu(findViewById(R.id.ButtonFox_OneMore));
    registerForContextMenu(findViewById(R.id.ButtonFox_OpenWings));
    registerForContextMenu(findViewById(R.id.ButtonFox_RocknRoll));
    registerForContextMenu(findViewById(R.id.ButtonFox_Slippy));
    registerForContextMenu(findViewById(R.id.ButtonFox_TimeToGo));
}
public void setPeppy(View v){
	// Registration must follow the swap here too. The ids match the ButtonPep cases of getSound.
	setContentView(R.layout.peppy);
    registerForContextMenu(findViewById(R.id.ButtonPep_BarrelRoll));
    registerForContextMenu(findViewById(R.id.ButtonPep_BeCareful));
    registerForContextMenu(findViewById(R.id.ButtonPep_Bombs));
    registerForContextMenu(findViewById(R.id.ButtonPep_Brakes));
    registerForContextMenu(findViewById(R.id.ButtonPep_GoodJob));
    registerForContextMenu(findViewById(R.id.ButtonPep_Hovering));
    registerForContextMenu(findViewById(R.id.ButtonPep_ImOk));
    registerForContextMenu(findViewById(R.id.ButtonPep_Incoming));
    registerForContextMenu(findViewById(R.id.ButtonPep_LikeFather));
    registerForContextMenu(findViewById(R.id.ButtonPep_NeverGiveUp));
    registerForContextMenu(findViewById(R.id.ButtonPep_RUOk));
    registerForContextMenu(findViewById(R.id.ButtonPep_Somersault));
    registerForContextMenu(findViewById(R.id.ButtonPep_StayAlert));
    registerForContextMenu(findViewById(R.id.ButtonPep_TooQuiet));
    registerForContextMenu(findViewById(R.id.ButtonPep_YoureMine));
}
public void setSlippy(View v){
	// These calls affect long-press only. Click handling for the buttons is not touched by
	// registration.
	setContentView(R.layout.slippy);
    registerForContextMenu(findViewById(R.id.ButtonSlip_BigIdea));
    registerForContextMenu(findViewById(R.id.ButtonSlip_BigOne));
    registerForContextMenu(findViewById(R.id.ButtonSlip_DataAnalysis));
    registerForContextMenu(findViewById(R.id.ButtonSlip_Goner));
    registerForContextMenu(findViewById(R.id.ButtonSlip_GotYou));
    registerForContextMenu(findViewById(R.id.ButtonSlip_HeatUp));
    registerForContextMenu(findViewById(R.id.ButtonSlip_HelpMe));
    registerForContextMenu(findViewById(R.id.ButtonSlip_ImFine));
    registerForContextMenu(findViewById(R.id.ButtonSlip_ImHit));
    registerForContextMenu(findViewById(R.id.ButtonSlip_MakeIt));
    registerForContextMenu(findViewById(R.id.ButtonSlip_Missiles));
    registerForContextMenu(findViewById(R.id.ButtonSlip_OhNo));
    registerForContextMenu(findViewById(R.id.ButtonSlip_SorryPunk));
    registerForContextMenu(findViewById(R.id.ButtonSlip_WannaPiece));
    registerForContextMenu(findViewById(R.id.ButtonSlip_YouDidIt));
}
public void setSound(View v){
	// R.layout.sounds follows the same register-after-swap order, and its ids map to the sound_
	// resources in getSound.
	setContentView(R.layout.sounds);
    registerForContextMenu(findViewById(R.id.ButtonSound_ArwingDestroyed));
    registerForContextMenu(findViewById(R.id.ButtonSound_BombExplode));
    registerForContextMenu(findViewById(R.id.ButtonSound_BombsUp));
    registerForContextMenu(findViewById(R.id.ButtonSound_Boost));
    registerForContextMenu(findViewById(R.id.ButtonSound_Brake));
    registerForContextMenu(findViewById(R.id.ButtonSound_DamageAlert));
    registerForContextMenu(findViewById(R.id.ButtonSound_OpenTarget));
    registerForContextMenu(findViewById(R.id.ButtonSound_PulseLaser));
    registerForContextMenu(findViewById(R.id.ButtonSound_RadioStart));
    registerForContextMenu(findViewById(R.id.ButtonSound_SingleLaser));
    registerForContextMenu(findViewById(R.id.ButtonSound_Start));
    registerForContextMenu(findViewById(R.id.ButtonSound_TargetLock));
    registerForContextMenu(findViewById(R.id.ButtonSound_TripleHyper));
    registerForContextMenu(findViewById(R.id.ButtonSound_VsMatchStart));
    registerForContextMenu(findViewById(R.id.ButtonSound_WingUp));
}
public void setWolf(View v){
	// The short layouts from here on use the same order: swap first, then register each button the
	// layout holds.
	setContentView(R.layout.wolf);
    registerForContextMenu(findViewById(R.id.ButtonWolf_CantletYou));
    registerForContextMenu(findViewById(R.id.ButtonWolf_ICantLose));
    registerForContextMenu(findViewById(R.id.ButtonWolf_Cocky));
    registerForContextMenu(findViewById(R.id.ButtonWolf_NoWay));
    registerForContextMenu(findViewById(R.id.ButtonWolf_WTH));
    registerForContextMenu(findViewById(R.id.ButtonWolf_ImBetter));
}
public void setPigma(View v){
	setContentView(R.layout.pigma);
    registerForContextMenu(findViewById(R.id.ButtonPigma_BustYouUp));
    registerForContextMenu(findViewById(R.id.ButtonPigma_DadFail));
    registerForContextMenu(findViewById(R.id.ButtonPigma_Reward));
    registerForContextMenu(findViewById(R.id.ButtonPigma_CantBePigma));
    registerForContextMenu(findViewById(R.id.ButtonPigma_SeePeppy));
    registerForContextMenu(findViewById(R.id.ButtonPigma_Waaaaa));
}
public void setLeon(View v){
	setContentView(R.layout.leon);
    registerForContextMenu(findViewById(R.id.ButtonLeon_Annoying));
    registerForContextMenu(findViewById(R.id.ButtonLeon_ShootMe));
    registerForContextMenu(findViewById(R.id.ButtonLeon_Tough));
    registerForContextMenu(findViewById(R.id.ButtonLeon_TooStrong));
    registerForContextMenu(findViewById(R.id.ButtonLeon_CantBe));
    registerForContextMenu(findViewById(R.id.ButtonLeon_TakeCare));
}
public void setAndrew(View v){
	setContentView(R.layout.andrew);
    registerForContextMenu(findViewById(R.id.ButtonAndrew_Uncle));
    registerForContextMenu(findViewById(R.id.ButtonAndrew_Froggy));
    registerForContextMenu(findViewById(R.id.ButtonAndrew_Aaahhh));
    registerForContextMenu(findViewById(R.id.ButtonAndrew_Enemy));
    registerForContextMenu(findViewById(R.id.ButtonAndrew_NotAfraid));
    registerForContextMenu(findViewById(R.id.ButtonAndrew_NeverReach));
}
public void setAndross(View v){
	// The order of the calls below does not matter. Each one independently attaches this activity
	// as that button's context-menu listener.
	setContentView(R.layout.andross);
    registerForContextMenu(findViewById(R.id.ButtonAndross_Brains));
    registerForContextMenu(findViewById(R.id.ButtonAndross_ControlGalaxy));
    registerForContextMenu(findViewById(R.id.ButtonAndross_Die));
    registerForContextMenu(findViewById(R.id.ButtonAndross_Foolish));
    registerForContextMenu(findViewById(R.id.ButtonAndross_FoolsPay));
    registerForContextMenu(findViewById(R.id.ButtonAndross_Laugh));
    registerForContextMenu(findViewById(R.id.ButtonAndross_LookForward));
    registerForContextMenu(findViewById(R.id.ButtonAndross_NeverDefeat));
    registerForContextMenu(findViewById(R.id.ButtonAndross_SonOFJames));
    registerForContextMenu(findViewById(R.id.ButtonAndross_TakingYouWithMe));
    registerForContextMenu(findViewById(R.id.ButtonAndross_TinCans));
    registerForContextMenu(findViewById(R.id.ButtonAndross_TruePain));
    registerForContextMenu(findViewById(R.id.ButtonAndross_Waiting));
}
public void setBill(View v){
	// This is the longest registration list. Keeping it in step with getSound's ButtonBill cases
	// is what gives each of these buttons a menu that resolves to a clip.
	setContentView(R.layout.bill);
    registerForContextMenu(findViewById(R.id.ButtonBill_BackMeUp));
    registerForContextMenu(findViewById(R.id.ButtonBill_Bulldog));
    registerForContextMenu(findViewById(R.id.ButtonBill_Hurry));
    registerForContextMenu(findViewById(R.id.ButtonBill_CatchUpLater));
    registerForContextMenu(findViewById(R.id.ButtonBill_CoverTheBase));
    registerForContextMenu(findViewById(R.id.ButtonBill_DontGetExcited));
    registerForContextMenu(findViewById(R.id.ButtonBill_FourHatches));
    registerForContextMenu(findViewById(R.id.ButtonBill_HangOn));
    registerForContextMenu(findViewById(R.id.ButtonBill_HatchesOpen));
    registerForContextMenu(findViewById(R.id.ButtonBill_HereToHelp));
    registerForContextMenu(findViewById(R.id.ButtonBill_Hey));
    registerForContextMenu(findViewById(R.id.ButtonBill_HurryUp));
    registerForContextMenu(findViewById(R.id.ButtonBill_Mothership));
    registerForContextMenu(findViewById(R.id.ButtonBill_OldTimes));
    registerForContextMenu(findViewById(R.id.ButtonBill_OneOfOurs));
    registerForContextMenu(findViewById(R.id.ButtonBill_Pilot));
    registerForContextMenu(findViewById(R.id.ButtonBill_Report));
    registerForContextMenu(findViewById(R.id.ButtonBill_SameTeam));
    registerForContextMenu(findViewById(R.id.ButtonBill_SomeHelp));
    registerForContextMenu(findViewById(R.id.ButtonBill_SomeReaction));
    registerForContextMenu(findViewById(R.id.ButtonBill_Standby));
    registerForContextMenu(findViewById(R.id.ButtonBill_TakeCare));
    registerForContextMenu(findViewById(R.id.ButtonBill_TakeItEasy));
    registerForContextMenu(findViewById(R.id.ButtonBill_TryShooting));
    registerForContextMenu(findViewById(R.id.ButtonBill_WatchYourself));
    registerForContextMenu(findViewById(R.id.ButtonBill_YouDidIt));
    registerForContextMenu(findViewById(R.id.ButtonBill_YouMadeIt));
}
public void setKatt(View v){
	// Each call here must name an id from R.layout.katt, because an id from another layout is not
	// found after this swap.
	setContentView(R.layout.katt);
    registerForContextMenu(findViewById(R.id.ButtonKatt_ClosingIn));
    registerForContextMenu(findViewById(R.id.ButtonKatt_CouldKissYou));
    registerForContextMenu(findViewById(R.id.ButtonKatt_GoodLuck));
    registerForContextMenu(findViewById(R.id.ButtonKatt_GotTheLeft));
    registerForContextMenu(findViewById(R.id.ButtonKatt_GreetAGirl));
    registerForContextMenu(findViewById(R.id.ButtonKatt_HogAllTheFun));
    registerForContextMenu(findViewById(R.id.ButtonKatt_ImOut));
    registerForContextMenu(findViewById(R.id.ButtonKatt_LetMeHelp));
    registerForContextMenu(findViewById(R.id.ButtonKatt_MakeWay));
    registerForContextMenu(findViewById(R.id.ButtonKatt_MessWithMe));
    registerForContextMenu(findViewById(R.id.ButtonKatt_Missile));
    registerForContextMenu(findViewById(R.id.ButtonKatt_MyFace));
    registerForContextMenu(findViewById(R.id.ButtonKatt_OnMyTail));
    registerForContextMenu(findViewById(R.id.ButtonKatt_OnYourOwn));
    registerForContextMenu(findViewById(R.id.ButtonKatt_PrettyGood));
    registerForContextMenu(findViewById(R.id.ButtonKatt_SeeYouAgain));
    registerForContextMenu(findViewById(R.id.ButtonKatt_TakeCare));
    registerForContextMenu(findViewById(R.id.ButtonKatt_TakeTheRight));
    registerForContextMenu(findViewById(R.id.ButtonKatt_TooBad));
    registerForContextMenu(findViewById(R.id.ButtonKatt_YouOweMe));
}
//method to set sound as ringtone 
	public boolean setRing(int ressound){
		byte[] buffer = null;
	    // The clip is copied out of the package's raw resources into a real file, because the
	    // media-store row below needs a file path in its DATA column.
	    InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
	    try{
	    	// The buffer is sized by available() and filled by one read call. The file written
	    	// later holds exactly these bytes.
	    	buffer = new byte[fIn.available()];
	    	fIn.read(buffer);
	    	fIn.close();
	    }
	    catch (IOException e){
	    	// A read failure returns false before any file or media-store change is made.
	    	return false;
	    	
	    }
	    // This fixed external-storage directory is shared with setNotify.
	    String path = "/sdcard/sounds/";
	    // The file name is the long-pressed button's label, so findViewById(curButton) must still
	    // find a Button in the current layout. Example: a button labelled Laser is written to
	    // /sdcard/sounds/Laser.mp3, and setting it again targets that same file.
	    String filename = (((Button) findViewById(curButton)).getText()) + ".mp3";
	    // mkdirs also creates missing parents, and its result is not checked. If the directory is
	    // still absent, the stream below throws FileNotFoundException and the method returns
	    // false.
	    if(!new File(path).exists()){
	    	new File(path).mkdirs();
	    }
		try {
			// A FileOutputStream opened without append truncates an existing file of the same
			// name, so repeated sets replace the bytes rather than add to them.
			FileOutputStream save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
			} 
		catch (FileNotFoundException e) {
			return false;
			} 
		catch (IOException e) {
			return false;
			}
		// Asks the media scanner to index the new file. The broadcast returns at once and runs
		// independently of the insert below.
		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + path + filename)));
		File soundFile = new File(path, filename);
		ContentValues values = new ContentValues();
		// DATA holds the absolute path, and existingRow later matches on exactly this string.
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		// The cast requires the label to be held as a String; a label held as another CharSequence
		// type would throw ClassCastException here.
		values.put(MediaStore.MediaColumns.TITLE,  (String) ((Button) findViewById(curButton)).getText());
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "StarFox");
		// Only IS_RINGTONE is true, so the row is offered as a ringtone and not as a notification,
		// alarm or music. These flags are written only on insert, so a row found by existingRow
		// keeps the flags it was created with.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		// getContentUriForPath picks the external or internal audio table from the path. The
		// row URI, new or found by existingRow, is passed to the default-sound setting.
		Uri newUri = this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
		// A null insert result is treated as a refused insert, and the lookup tries to recover the
		// URI of the row already there.
		if(newUri == null){
			newUri = existingRow(soundFile);
		}
		// With neither an inserted nor an existing row, the default is left unchanged and no toast
		// is shown.
		if(newUri == null){
			return false;
		}
		// Writes the system-wide default ringtone setting to point at this row, replacing whatever
		// the user had chosen before.
		RingtoneManager.setActualDefaultRingtoneUri(
		      this,
		      RingtoneManager.TYPE_RINGTONE,
		      newUri
		      
		);
		// True makes onContextItemSelected show its ringtone confirmation toast.
		return true;
	}
	
	//method to set sound as notification
	public boolean setNotify(int ressound){
		// Follows the same sequence as setRing; only the media flags and the ringtone type at the
		// end differ.
		byte[] buffer = null;
	    InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
	    try{
	    	buffer = new byte[fIn.available()];
	    	fIn.read(buffer);
	    	fIn.close();
	    }
	    catch (IOException e){
	    	return false;
	    	
	    }
	    String path = "/sdcard/sounds/";
	    // Uses the same directory and label-based name as setRing, so one button set both ways
	    // shares one file and one media-store row.
	    String filename = (((Button) findViewById(curButton)).getText()) + ".mp3";
	    if(!new File(path).exists()){
	    	new File(path).mkdirs();
	    }
		try {
			FileOutputStream save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
			} 
		catch (FileNotFoundException e) {
			return false;
			} 
		catch (IOException e) {
			return false;
			}
		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + path + filename)));
		File soundFile = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE,  (String) ((Button) findViewById(curButton)).getText());
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "StarFox");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		// Here only IS_NOTIFICATION is true. As in setRing, a row found by existingRow keeps its
		// original flags instead.
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		Uri newUri = this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
		if(newUri == null){
			newUri = existingRow(soundFile);
		}
		if(newUri == null){
			return false;
		}
		// TYPE_NOTIFICATION changes the default notification sound and leaves the ringtone setting
		// as it was.
		RingtoneManager.setActualDefaultRingtoneUri(
		      this,
		      RingtoneManager.TYPE_NOTIFICATION,
		      newUri
		      
		);
		// True makes onContextItemSelected show its notification confirmation toast.
		return true;
	}

	// The audio table holds one row per file, so a second set of the same button finds its insert
	// refused: this gives the row already there for the file, or null if there is none.
	private Uri existingRow(File soundFile){
		// Uses the same table choice as the insert, so the lookup searches the table where the
		// insert was refused.
		Uri table = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		// Projects only _ID and binds the path as a selection argument, so quotes or other
		// characters in a button label cannot alter the WHERE clause. A null cursor from the
		// provider is handled below as no match.
		Cursor row = this.getContentResolver().query(table, new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?", new String[]{soundFile.getAbsolutePath()}, null);
		Uri found = null;
		if(row != null){
			// moveToFirst is false on an empty result, which leaves found null. If several rows
			// matched, the first one is used.
			if(row.moveToFirst()){
				// Column 0 is _ID, the only projected column. Example: _ID 57 in the external
				// audio table gives that table's URI with /57 appended.
				found = ContentUris.withAppendedId(table, row.getLong(0));
			}
			// The cursor is closed whether or not a row was found.
			row.close();
		}
		return found;
	}
}
