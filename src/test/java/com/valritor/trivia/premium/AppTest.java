/*
 * JUnit tests that boot the game through Player with a temporary save file and check its behaviour
 * end to end. They cover the title screen, the update rate and music during suspend and resume,
 * the exit paths, sound settings read from saved JSON, store links, save-file round trips, back
 * handling, paused input and lazy redraw. The helpers read the current title scene, the play count
 * of sound 0 and the RGB of the pixel at (5,5).
 */
package com.valritor.trivia.premium;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AppTest{
	@TempDir Path dir;
	Path f(){return dir.resolve("s.json");}
	static c_TitleScene title(){return (c_TitleScene)Player.scene();}
	/**
	 * Counts plays of sound id 0, the tap sound the title buttons play.
	 */
	static int taps(){return bb_director.g_soundManager.m_sounds.p_Get(0).m_sound.m_sample.plays;}
	static int px(){return bb_graphics.g_device.image.getRGB(5,5)&0xffffff;}
	@Test void startShowsTitle(){
		Player.start(f());
		assertTrue(bb_director.g_activity instanceof c_GameActivity);
		assertTrue(Player.scene() instanceof c_TitleScene);
		assertTrue(TitleTest.texts(Player.scene()).containsAll(java.util.List.of("PHOTO TRIVIA","PLAY","RESET","English","language")));
		assertEquals(0xffffff,px());
	}
	@Test void suspendPausesResumeRestores(){
		Player.start(f());
		// Marking music as playing gives Suspend something to pause (state 2) and Resume something
		// to restore (state 1).
		bb_audio.g_device.music=1;
		Player.g.Suspend();
		// Suspend lowers the update rate to 4, and Resume puts it back to 30.
		assertEquals(4,Player.g.updateRate);
		assertEquals(2,bb_audio.g_device.MusicState());
		Player.step(1);
		bb_director.g_invalidated=false;
		Player.g.Resume();
		assertEquals(30,Player.g.updateRate);
		assertEquals(1,bb_audio.g_device.MusicState());
		assertTrue(bb_director.g_invalidated);
	}
	@Test void escOrCloseEndsAppSavedStays(){
		Player.start(f());
		// Tapping the language button switches the language before Escape ends the app. The
		// restart at the end still shows "JOUER", so the choice survived both exit paths.
		Player.tap(title().m_buttons[2]);
		Player.esc();
		assertTrue(Player.g.Ended());
		Player.start(f());
		assertFalse(Player.g.Ended());
		Player.g.Close();
		assertTrue(Player.g.Ended());
		Player.start(f());
		assertTrue(TitleTest.texts(title()).contains("JOUER"));
	}
	@Test void soundSettingsFromSavedState()throws Exception{
		// Sound and music are both disabled: the music volume of 0.25 still reaches the device,
		// but the reset tap plays nothing.
		Files.writeString(f(),"{\"sound_enabled\":false,\"music_enabled\":false,\"sound_volume\":0.5,\"music_volume\":0.25}");
		Player.start(f());
		c_SoundManager t_s=bb_director.g_soundManager;
		assertFalse(t_s.m__musicEnabled);
		assertEquals(0.25f,bb_audio.g_device.musicVolume);
		Player.tap(title().m_buttons[1]);
		assertEquals(0,taps());
		// Only sound_volume is given, so sound stays enabled. The tap uses the first automatic
		// channel, 0, at 1.0*0.5 = 0.5.
		Files.writeString(f(),"{\"sound_volume\":0.5}");
		Player.start(f());
		Player.tap(title().m_buttons[1]);
		assertEquals(1,taps());
		assertEquals(0.5f,bb_audio.g_device.volumes[0]);
	}
	@Test void windowsStoreUrl(){
		// Ids containing a hyphen get one of two scheme links, picked by the boolean; "a1" gets a
		// web store address.
		assertEquals("zune:reviewapp?appid=a-1",bb_.g_makeWindowsStoreUrl("a-1",true));
		assertEquals("zune:navigate?appId=a-1",bb_.g_makeWindowsStoreUrl("a-1",false));
		assertEquals("https://www.microsoft.com/store/apps/a1",bb_.g_makeWindowsStoreUrl("a1",true));
	}
	@Test void sharedPreferencesLoadAndCommit()throws Exception{
		// The saved file has ver 3, 7 coins and a nested object. After a commit it reads ver 4,
		// the other keys survive, and an "en" entry is present.
		Files.writeString(f(),"{\"ver\":3,\"coins\":7,\"x\":{\"y\":\"a/é\"}}");
		Player.start(f());
		assertEquals(7,c_Data.m_getCoinCount());
		bb_director.g_sharedPreferences.p_commit(true);
		c_JSONObject t_o=(c_JSONObject)c_JSONData.m_ReadJSON(Files.readString(f()));
		assertEquals(4,t_o.p_GetItem3("ver",0));
		assertEquals(7,t_o.p_GetItem3("coins",0));
		assertEquals("a/é",((c_JSONObject)t_o.p_GetItem("x")).p_GetItem2("y",""));
		assertNotNull(t_o.p_GetItem("en"));
		bb_director.g_sharedPreferences.p_commit(false);
		assertEquals(4,((c_JSONObject)c_JSONData.m_ReadJSON(Files.readString(f()))).p_GetItem3("ver",0));
	}
	@Test void activity_backWithoutSceneExitsUnconsumedBackDropped(){
		Player.start(f());
		// A blank scene replaces the title, so no button or dialog consumes the Back press.
		bb_director.g_replaceScene(new c_Scene().m_Scene_new(),true,true);
		Player.g.Back();
		assertTrue(bb_director.g_activity.p_isBackPressed(true));
		// One step with Back unconsumed clears the flag, and the app keeps running.
		Player.step(1);
		assertFalse(bb_director.g_activity.p_isBackPressed(true));
		assertFalse(Player.g.Ended());
		// With no active scene, Back ends the app directly.
		bb_director.g_activeScene=null;
		Player.g.Back();
		assertTrue(Player.g.Ended());
	}
	@Test void activity_pausedSkipsUpdateKeepsInputResumeResetsClock(){
		Player.start(f());
		c_ResetDialog t_d=title().m_resetDialog;
		float t_w=t_d.p_width();
		Player.g.Suspend();
		// While suspended, input still reaches the scene. The reset tap shows the dialog, but its
		// scale-in stays at 10% width over nine steps because updates are skipped.
		Player.tap(title().m_buttons[1]);
		Player.step(9);
		assertTrue(t_d.p_visible());
		assertEquals(t_w*0.1f,t_d.p_width(),0.01f);
		// The clock jumps 100000 ahead before Resume, yet the animation does not skip. After one
		// step the dialog is under 90% width, and nine more steps bring it to full width.
		Player.g.clock+=100000;
		Player.g.Resume();
		Player.step(1);
		assertTrue(t_d.p_width()<t_w*0.9f);
		Player.step(9);
		assertEquals(t_w,t_d.p_width(),0.01f);
	}
	@Test void activity_renderStopsAfter300UninvalidatedFrames(){
		Player.start(f());
		c_Scene t_s=new c_Scene().m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,0));
		t_bg.p_setSize(20,20,true,true);
		t_s.p_addChild(t_bg);
		bb_director.g_replaceScene(t_s,true,true);
		bb_director.g_onlyDrawInvalidated=true;
		// After 300 idle steps the pixel is wiped and one more step still redraws it, but after
		// the next five it stays wiped. Setting g_invalidated makes drawing resume.
		Player.step(300);
		bb_graphics.g_device.image.setRGB(5,5,0);
		Player.step(1);
		assertEquals(0xffffff,px());
		bb_graphics.g_device.image.setRGB(5,5,0);
		Player.step(5);
		assertEquals(0,px());
		bb_director.g_invalidated=true;
		Player.step(1);
		assertEquals(0xffffff,px());
	}
}
