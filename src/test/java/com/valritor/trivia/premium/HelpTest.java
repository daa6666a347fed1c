/*
 * Tests the in-puzzle help popup, the rate-us offer after a finished level, the tutorial stages
 * and the puzzle data rules behind hints and answers. Each test starts the game on its own
 * temporary state file through Player, plays a level and checks what the screen shows, what coins
 * remain and what a restart on the same file brings back. Helpers here reopen the help popup, read
 * a clue's slot and finish levels so that later steps can check saved state.
 */
package com.valritor.trivia.premium;

import static org.junit.jupiter.api.Assertions.*;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelpTest{
	@TempDir Path dir;
	/** A popup's 250 ms scale. */
	static void anim(){
		// If the game keeps the 60 Hz default, each step moves the clock 16 ms (1000/60 rounded
		// down), so 17 steps give 272 ms, just past the 250 ms animation.
		Player.step(17);
	}
	static String slot(c_PuzzleScene s,int w){
		// Clue numbers start at 1 while the answer slots start at 0, so clue w reads slot w-1; the
		// text shows bought letters and a dot for each hidden one.
		return s.m_clueArea.m_questionContainer.m_answers.p_Get2(w-1).m_wordLabel.m_text;
	}
	static c_PictureHelpDialog help(c_PuzzleScene s){
		// Opens the popup and waits out its animation; the assertion stops the test at once if the
		// button no longer opens it.
		Player.tap(s.m_clueArea.m_helpButton);
		anim();
		assertTrue(s.m_helpDialog.p_visible());
		return s.m_helpDialog;
	}
	static c_PuzzleScene level2(Path f){
		Player.start(f);
		// Level indexes start at 0, so this unlocks and opens the second level.
		c_Data.m_unlockLevel(1);
		return Player.play(1);
	}
	@Test void helpRevealsPaysSavesShufflesCloses(){
		Path f=dir.resolve("s.json");
		c_PuzzleScene s=level2(f);
		c_PictureHelpDialog h=help(s);
		// Button 0 buys letters of the first clue; the popup then closes by itself and the coin
		// label reads 50.
		Player.tap(h.m_buttons[0]);
		anim();
		assertFalse(h.p_visible());
		assertEquals("oc•••",slot(s,1));
		assertEquals("50",s.m_headerArea.m_coinLabel.m_text);
		help(s);
		// At 50 coins button 1 is disabled, and a tap on it neither closes the popup nor reveals
		// clue 2.
		assertFalse(h.m_buttons[1].m_isEnabled);
		Player.tap(h.m_buttons[1]);
		assertTrue(h.p_visible());
		assertEquals("•••••",slot(s,2));
		Player.tap(h.m_exitButton);
		anim();
		assertFalse(h.p_visible());
		help(s);
		// Esc closes only the popup; the puzzle scene stays active.
		Player.esc();
		anim();
		assertFalse(h.p_visible());
		assertSame(s,Player.scene());
		help(s);
		// The clone keeps the old order even if the shuffle reorders the array in place.
		String[] t_before=s.m_keyboard.m_syllables.clone();
		Player.tap(h.m_buttons[2]);
		assertFalse(Arrays.equals(t_before,s.m_keyboard.m_syllables));
		// A restart on the same file shows the bought letters and the 50 coins again, so both were
		// saved.
		Player.start(f);
		s=Player.play(1);
		assertEquals("oc•••",slot(s,1));
		assertEquals("50",s.m_headerArea.m_coinLabel.m_text);
	}
	/** Marks puzzles 0-8 of a level solved and opens it. */
	static void nineSolved(int t_level){
		// Puzzle keys are p_ plus level*10+index, so level 2 gets p_20 to p_28 and only its tenth
		// puzzle is left to play.
		for(int t_i=0;t_i<9;t_i++){
			c_JSONObject t_o=new c_JSONObject().m_JSONObject_new();
			t_o.p_AddPrim2("s",1);
			c_Data.m_langPack.p_AddItem("p_"+(t_level*10+t_i),t_o);
		}
		c_Data.m_unlockLevel(t_level);
	}
	static c_PuzzleScene finish(int t_level){
		c_PuzzleScene s=Player.play(t_level);
		Player.solve(s);
		Player.tap(s.m_nextButton);
		anim();
		return s;
	}
	static void store(){
		bb_.g_marketUriBase[0]="market://details?id=";
		bb_.g_packageId[0]="com.x";
	}
	@Test void rateOfferPaysOpensStoreOrCloses(){
		Path f=dir.resolve("s.json");
		Player.start(f);
		for(int t_l=1;t_l<=4;t_l++) nineSolved(t_l);
		finish(1);
		// Level 1 brings no rate-us popup and goes straight back to the level list.
		assertTrue(Player.scene() instanceof c_LevelScene);
		PrintStream t_out=System.out;
		ByteArrayOutputStream t_buf=new ByteArrayOutputStream();
		try{
			store();
			c_PuzzleScene s=finish(2);
			assertTrue(s.m_rateUsDialog.p_visible());
			// Button 1 declines and returns to the level list.
			Player.tap(s.m_rateUsDialog.m_buttons[1]);
			assertTrue(Player.scene() instanceof c_LevelScene);
			s=finish(3);
			int t_coins=c_Data.m_getCoinCount();
			// Stdout is caught around button 0 because BBGame.OpenUrl prints the URL instead of
			// opening it; autoflush makes sure the line reaches the buffer.
			System.setOut(new PrintStream(t_buf,true));
			Player.tap(s.m_rateUsDialog.m_buttons[0]);
			assertTrue(Player.scene() instanceof c_LevelScene);
			System.setOut(t_out);
			assertTrue(t_buf.toString().contains("open URL: market://details?id=com.x"));
			Player.start(f);
			// Accepting pays 100 coins, and they survive a restart.
			assertEquals(t_coins+100,c_Data.m_getCoinCount());
			store();
			// After the offer was accepted, finishing level 4 creates no rate-us popup at all.
			assertNull(finish(4).m_rateUsDialog);
			assertTrue(Player.scene() instanceof c_LevelScene);
		}finally{
			// Restores stdout even when an assertion fails, so later tests print normally.
			System.setOut(t_out);
		}
	}
	@Test void tutorialStages(){
		Path f=dir.resolve("s.json");
		Player.start(f);
		c_PuzzleScene s=Player.play(0);
		c_TutorialLayer t=s.m_instructionsLayer;
		float t_picTop=s.m_clueArea.m_picContainer.p_toScene(0,0).m_y;
		for(int t_st=0;t_st<2;t_st++){
			assertTrue(t.p_visible());
			assertEquals(t_st,t.m_stage);
			assertEquals(c_TextManager.m_tutorialText[t_st][0],t.m_label.m_text);
			// the pointer runs under the question at stage 0, under the photos at stage 1
			assertEquals(t_st==1,t.m_drag[1]>t_picTop);
			// A tap anywhere advances the tutorial one stage.
			Player.tap(1,1);
		}
		assertFalse(t.p_visible());
		c_PuzzleData p=s.m_clueArea.p_getPuzzleData();
		// Index 0 is the answer, so this types only the clues; once they are solved the third
		// tutorial text appears.
		for(int t_i=1;t_i<p.m_words.p_Size();t_i++) Player.type(s,p.m_words.p_Get2(t_i));
		assertTrue(t.p_visible());
		assertEquals(c_TextManager.m_tutorialText[2][0],t.m_label.m_text);
		// After a restart level 0 opens straight on the third text; the first two stages are not
		// shown again.
		Player.start(f);
		t=Player.play(0).m_instructionsLayer;
		assertTrue(t.p_visible());
		assertEquals(c_TextManager.m_tutorialText[2][0],t.m_label.m_text);
	}
	@Test void revealLetters_partlyFirstWordHintUntouchedFirst_answerAfterQuestion_nullWhenAllBought(){
		c_PuzzleScene s=level2(dir.resolve("s.json"));
		c_ClueArea a=s.m_clueArea;
		c_PuzzleData p=a.p_getPuzzleData();
		c_WordInfo o=p.m_words.p_Get2(1),e=p.m_words.p_Get2(2);
		// Partial reveals go to the first clue: two calls give it two letters and leave clue 2
		// untouched.
		a.p_revealLetters(false);
		a.p_revealLetters(false);
		assertEquals(2,o.m_purchasedCount);
		assertEquals(0,e.m_purchasedCount);
		// A full reveal prefers the untouched clue 2, and only the next call finishes clue 1.
		a.p_revealLetters(true);
		assertEquals(3,e.m_purchasedCount);
		assertTrue(e.m_isSolvedByHint);
		assertFalse(o.m_isSolvedByHint);
		a.p_revealLetters(true);
		assertTrue(o.m_isSolvedByHint);
		// With both clues fully bought, a partial reveal finds nothing and returns null, because
		// the answer is not eligible until the clues are solved.
		assertNull(a.p_revealLetters(false));
		Player.type(s,o);
		Player.type(s,e);
		assertEquals(100,c_Data.m_getCoinCount());
		// Once the clues are typed the answer becomes the target, and the call returns the puzzle
		// data.
		assertSame(p,a.p_revealLetters(false));
		assertEquals(1,p.m_words.p_Get2(0).m_purchasedCount);
		assertEquals("Pa•••••",a.m_answerContainer.m_wordLabel.m_text);
	}
	@Test void boughtWordPaysNothingAfterRestart_replayHintsFreeAndUnsaved() throws Exception{
		Path f=dir.resolve("s.json");
		c_PuzzleScene s=level2(f);
		s.p_onButtonPressed(s.m_helpDialog,1);
		assertEquals(0,c_Data.m_getCoinCount());
		Player.start(f);
		s=Player.play(1);
		c_WordInfo o=s.m_clueArea.p_getPuzzleData().m_words.p_Get2(1);
		// The full purchase of clue 1 was saved and is still 3 after the restart; typing the word
		// afterwards pays nothing.
		assertEquals(3,o.m_purchasedCount);
		Player.type(s,o);
		assertEquals(1,o.m_status);
		assertEquals(0,c_Data.m_getCoinCount());
		String t_saved=Files.readString(f);
		s=new c_PuzzleScene().m_PuzzleScene_new();
		bb_director.g_replaceScene(s,true,true);
		// The second argument starts the level as a replay.
		s.p_initWith(1,true);
		s.p_onButtonPressed(s.m_helpDialog,0);
		assertEquals(1,s.m_clueArea.p_getPuzzleData().m_words.p_Get2(1).m_purchasedCount);
		assertEquals(0,c_Data.m_getCoinCount());
		// Replay hints are free and leave the state file byte for byte unchanged.
		assertEquals(t_saved,Files.readString(f));
	}
	@Test void puzzleData_answerOnlyAfterQuestion_caseInsensitive_repeatMisses_purchaseCapped(){
		Player.start(dir.resolve("s.json"));
		c_PuzzleData p=c_Data.m_getAllWordsForLevel(1,false).p_Get2(0);
		// The answer at index 0 cannot match before every clue is solved, so Pacific gives -1 at
		// first and 0 at the end; matching ignores case, and a solved word never matches again.
		assertEquals(-1,p.p_getMatchIndexAndMarkSolved("Pacific"));
		assertEquals(1,p.p_getMatchIndexAndMarkSolved("OCEAN"));
		assertEquals(-1,p.p_getMatchIndexAndMarkSolved("ocean"));
		assertEquals(2,p.p_getMatchIndexAndMarkSolved("earth"));
		assertEquals(0,p.p_getMatchIndexAndMarkSolved("pACIFIC"));
		assertTrue(p.p_isSolved());
		// Five purchases on clue 1 stop at 3.
		for(int t_i=0;t_i<5;t_i++) p.p_increasePurchaseCount(1);
		assertEquals(3,p.m_words.p_Get2(1).m_purchasedCount);
	}
}
