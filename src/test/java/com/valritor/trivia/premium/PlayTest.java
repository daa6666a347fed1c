/*
 * Tests the level list, typing and paying for words, the level unlock rules, replays, photo zoom,
 * the input limit, the word data of every language and the bravo phrases. The class extends Player
 * so that its static helpers and the shared BBGame g are used without a prefix. Each test starts
 * on a temporary state file kept in st, so a later start(st) is a restart on saved progress. The
 * helpers here drive frames with update only, tap in one frame, mark puzzles solved and read tiles
 * and slots.
 */
package com.valritor.trivia.premium;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayTest extends Player{
	@TempDir Path dir;
	Path st;
	void go(){
		// Keeps the state path in st so that a test can restart on the same file.
		start(st=dir.resolve("s.json"));
	}
	/** Frames without drawing, to let animations run. */
	static void f(int n){
		while(n-->0){
			// Unlike Player.step, only UpdateGame runs, while the clock still advances one period
			// per frame.
			g.clock+=g.Period();
			g.delegate.UpdateGame();
		}
	}
	/** A tap handled in one undrawn frame. */
	static void tp(c_Node2d n){
		c_Point p=n.p_toScene(n.p_width()/2,n.p_height()/2);
		// Press and release reach the game before a single update, so the tap costs one frame
		// instead of Player.tap's two.
		g.TouchPress(p.m_x,p.m_y);
		g.TouchRelease(p.m_x,p.m_y);
		f(1);
	}
	/** Opens levels 1..n. */
	static void open(int n){
		for(int l=1;l<=n;l++)c_Data.m_unlockLevel(l);
	}
	/** Marks the first n puzzles of a level solved. */
	static void solved(int l,int n){
		for(int i=0;i<n;i++){
			c_JSONObject o=new c_JSONObject().m_JSONObject_new();
			// s marks the puzzle solved and s0 to s3 its words; solved(11,4) writes p_110 to
			// p_113.
			for(String k:new String[]{"s","s0","s1","s2","s3"})o.p_AddPrim2(k,1);
			c_Data.m_langPack.p_AddItem("p_"+(l*10+i),o);
		}
	}
	static c_PuzzleScene ps(){
		return (c_PuzzleScene)scene();
	}
	static c_LevelScene ls(){
		return (c_LevelScene)scene();
	}
	static c_WordInfo w(c_PuzzleScene s,int i){
		return s.m_clueArea.p_getPuzzleData().m_words.p_Get2(i);
	}
	/** The question's slot for clue i as shown. */
	static String q(c_PuzzleScene s,int i){
		return s.m_clueArea.m_questionContainer.m_answers.p_Get2(i-1).m_wordLabel.m_text;
	}
	static int key(c_PuzzleScene s,String x){
		int j=s.m_keyboard.p_find(x,false);
		tap(s.m_keyboard.m_tiles[j]);
		return j;
	}
	static int shown(c_KeyboardArea k){
		int n=0;
		for(c_Sprite t:k.m_tiles)if(t.p_visible())n++;
		return n;
	}
	/** Filled share of a tile's progress bar, from its empty line (third child from the end). */
	static float bar(c_Node2d t){
		c_Node2d b=((c_LevelTile)t).m_bg;
		// The bar's full width is the background width minus 1.1 times its height, and the empty
		// line's share of it is taken from 1; with 4 of 10 puzzles solved the result is 0.4.
		return 1-b.m__children.p_Get2(b.m__children.p_Size()-3).p_width()/(b.p_width()-1.1f*b.p_height());
	}
	static float pos(){
		return ls().m_levelList.p_getScrollPosition();
	}
	/**
	 * Presses at x 270, moves to y1 and stays still for hold extra frames before release; the test
	 * below shows that with a hold the list stops where the finger stopped and without one it
	 * keeps moving.
	 */
	static void drag(float y0,float y1,int hold){
		g.TouchPress(270,y0);
		step(1);
		g.TouchMove(270,y1);
		step(1+hold);
		g.TouchRelease(270,y1);
		step(1);
	}

	@Test void levelListLocksProgressScrollTapsAndBack(){
		go();
		open(11);
		solved(10,10);
		solved(11,4);
		tap(((c_TitleScene)scene()).m_buttons[0]);
		c_ArrayList4 t=ls().m_levelList.m_tiles;
		// open(11) unlocks levels 1 to 11 and level 0 is open from the start, so only tiles 12 to
		// 15 carry the lock image, the last child of each background.
		assertEquals(16,t.p_Size());
		c_Image lock=bb_director.g_imagePool.p_getCached("images/lock.png","",1,c_Image.m_DefaultFlags);
		for(int i=0;i<16;i++){
			c_ArrayList4 b=((c_LevelTile)t.p_Get2(i)).m_bg.m__children;
			assertEquals(i>11,((c_Sprite)b.p_Get2(b.p_Size()-1)).m_image==lock);
		}
		// Level 0 has no puzzle solved, level 11 has four of ten and level 10 has all ten.
		assertEquals(0,bar(t.p_Get2(0)),.01);
		assertEquals(.4,bar(t.p_Get2(11)),.01);
		assertEquals(1,bar(t.p_Get2(10)),.01);
		// at start the first locked level sits at the safe bottom
		c_Node2d x=t.p_Get2(12);
		assertEquals(ls().p_safeBottomY(),x.p_toScene(0,x.p_height()).m_y,1);
		c_LevelScene v=ls();
		// there the list's limits hide an overshoot, so scroll to it again from the top
		v.m_levelList.p_setScrollPosition(0);
		v.p_scrollToTile((c_LevelTile)x);
		assertEquals(v.p_safeBottomY(),x.p_toScene(0,x.p_height()).m_y,1);
		// A locked tile ignores the tap and the list stays.
		tap(x);
		assertSame(v,scene());
		float y=pos();
		drag(500,560,3);
		// With three still frames before release, the list moves exactly the 60 px dragged.
		assertEquals(y+60,pos(),.5);
		tap(t.p_Get2(11));
		// Level 11 is unfinished and opens for play; level 10 is fully solved and opens as a
		// replay.
		assertEquals(11,ps().m_level);
		assertFalse(ps().m_isReplay);
		esc();
		tap(ls().m_levelList.m_tiles.p_Get2(10));
		assertEquals(10,ps().m_level);
		assertTrue(ps().m_isReplay);
		esc();
		drag(300,400,0);
		y=pos();
		f(20);
		// A release without holding leaves momentum, so 20 more frames carry the list over 50 px
		// further.
		assertTrue(pos()>y+50);
		tap(ls().m_exitButton);
		assertTrue(scene() instanceof c_TitleScene);
		tap(((c_TitleScene)scene()).m_buttons[0]);
		// Esc from the level list goes back to the title.
		esc();
		assertTrue(scene() instanceof c_TitleScene);
	}

	@Test void playTypesRevealsPaysAndSaves(){
		go();
		c_PuzzleScene s=play(0);
		c_ClueArea c=s.m_clueArea;
		c_HeaderArea h=s.m_headerArea;
		assertEquals("••••",q(s,1));
		assertEquals(1,c.m_pics.p_Size());
		assertTrue(c.m_picContainer.p_visible());
		assertFalse(c.m_answerContainer.p_visible());
		while(s.m_instructionsLayer.p_visible())tap(1,1);
		int j=key(s,"be");
		assertEquals("BE",s.m_inputLine.m_label.m_text);
		// A tile stays marked used while its syllable is in the input line; each tap on the line
		// hands one syllable back.
		assertTrue(s.m_keyboard.m_used[j]);
		tap(s.m_inputLine);
		assertEquals("",s.m_inputLine.m_label.m_text);
		assertFalse(s.m_keyboard.m_used[j]);
		type(s,w(s,1));
		assertEquals("bees",q(s,1));
		// Each typed word pays 10: 100 becomes 110 for the clue and 120 after the answer, which
		// also moves on to the next puzzle.
		assertEquals("110",h.m_coinLabel.m_text);
		assertFalse(c.m_picContainer.p_visible());
		assertTrue(c.m_answerContainer.p_visible());
		type(s,w(s,0));
		assertEquals("A cow gives us this drink",c.p_getPuzzleData().m_question);
		assertEquals("•••",q(s,1));
		assertEquals("1 of 10 solved",h.m_solvedLabel.m_text);
		assertEquals("120",h.m_coinLabel.m_text);
		// The keyboard shows at most 30 tiles at once.
		assertEquals(30,shown(s.m_keyboard));
		type(s,w(s,1));
		// A restart returns to the second puzzle of level 0 with its clue 1 and the 130 coins
		// kept.
		start(st);
		s=play(0);
		assertEquals("1 of 10 solved",s.m_headerArea.m_solvedLabel.m_text);
		assertEquals("130",s.m_headerArea.m_coinLabel.m_text);
		assertEquals("cow",q(s,1));
		assertTrue(s.m_clueArea.m_answerContainer.p_visible());
	}

	@Test void rule_hintBoughtWordPaysNothing(){
		go();
		open(1);
		c_PuzzleScene s=play(1);
		s.p_onButtonPressed(s.m_helpDialog,1);
		// Button 1 reveals the whole clue and brings the coins down to 0; typing that word later
		// pays nothing, while the unbought clue 2 pays 10.
		assertEquals("ocean",q(s,1));
		assertEquals("0",s.m_headerArea.m_coinLabel.m_text);
		type(s,w(s,1));
		assertEquals("0",s.m_headerArea.m_coinLabel.m_text);
		type(s,w(s,2));
		assertEquals("10",s.m_headerArea.m_coinLabel.m_text);
	}

	@Test void fifthSolvedOnLevelOneOpensLevelTwo(){
		go();
		solved(0,4);
		c_PuzzleScene s=play(0);
		assertFalse(s.m_clueArea.m_infoLabel.p_visible());
		// Four solved puzzles plus this one make five on level 0, which unlocks level 1 and shows
		// the notice.
		solve(s);
		assertTrue(s.m_clueArea.m_infoLabel.p_visible());
		assertEquals("next level is unlocked",s.m_clueArea.m_infoLabel.m_text);
		esc();
		assertFalse(((c_LevelTile)ls().m_levelList.m_tiles.p_Get2(1)).m_isLocked);
	}

	@Test void rule_unlockNeedsFiveOnLevelOneAndAllTenLater(){
		go();
		solved(0,3);
		c_PuzzleScene s=play(0);
		// Three plus one is four, one short of the five that level 0 needs.
		solve(s);
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		assertFalse(s.m_clueArea.m_infoLabel.p_visible());
		open(1);
		solved(1,8);
		s=play(1);
		// Later levels need all ten: the ninth leaves level 2 locked, and the second solve on the
		// same scene, the tenth, unlocks it.
		solve(s);
		assertEquals(0,c_Data.m_getLevelStatus2(2));
		assertFalse(s.m_clueArea.m_infoLabel.p_visible());
		solve(s);
		assertEquals(1,c_Data.m_getLevelStatus2(2));
	}

	@Test void levelDoneBravoNextAndReplayUnsaved()throws Exception{
		go();
		open(1);
		solved(1,9);
		c_PuzzleScene s=play(1);
		solve(s);
		// Sixty update-only frames let the four star emitters fire and bring up the bravo text and
		// the next button.
		f(60);
		for(int i=0;i<4;i++)assertTrue(s.m_starEmitters[i].m_emittedParticleCount>0);
		assertTrue(s.m_msgLabel.p_visible());
		assertTrue(Arrays.asList(c_UIText.m_bravoText[0]).contains(s.m_msgLabel.m_text));
		assertTrue(s.m_nextButton.p_visible());
		tap(s.m_nextButton);
		assertTrue(scene() instanceof c_LevelScene);
		// The state saved right after the level ends, compared again once the replay is done.
		String saved=Files.readString(st);
		s=play(1);
		assertTrue(s.m_isReplay);
		assertEquals(9,s.m_words.p_Size());
		// The replay starts at puzzle id 10, the first of level 1.
		assertEquals("10",s.m_clueArea.p_getPuzzleData().m_id);
		String coins=s.m_headerArea.m_coinLabel.m_text;
		tap(s.m_clueArea.m_helpButton);
		f(20);
		tap(s.m_helpDialog.m_buttons[1]);
		assertEquals("ocean",q(s,1));
		f(20);
		solve(s);
		assertEquals("11",s.m_clueArea.p_getPuzzleData().m_id);
		// Replay hints cost nothing, and the replay writes nothing to the state file.
		assertEquals(coins,s.m_headerArea.m_coinLabel.m_text);
		assertEquals(saved,Files.readString(st));
	}

	@Test void rule_replayHintsFreeWithoutCoins(){
		go();
		open(1);
		solved(1,10);
		// With the coins set to 0, the replay hint still reveals the word.
		bb_director.g_sharedPreferences.p_AddPrim2("coins",0);
		c_PuzzleScene s=play(1);
		tap(s.m_clueArea.m_helpButton);
		f(20);
		tap(s.m_helpDialog.m_buttons[1]);
		assertEquals("ocean",q(s,1));
	}

	@Test void photoTapZoomsToCentreAndBack(){
		go();
		open(1);
		c_PuzzleScene s=play(1);
		c_Picture p=s.m_clueArea.m_pics.p_Get2(0);
		c_Node2d box=p.p_parent2();
		float d=p.p_width();
		// After 40 frames the photo is centred, 80% of the screen width wide and moved onto the
		// scene, with the shade shown behind it.
		tap(p);
		f(40);
		c_Point m=p.p_toScene(p.p_width()/2,p.p_height()/2);
		assertEquals(bb_app.g_DeviceWidth()/2f,m.m_x,1);
		assertEquals(bb_app.g_DeviceHeight()/2f,m.m_y,1);
		assertEquals(bb_app.g_DeviceWidth()*.8f,p.p_width(),1);
		assertSame(s,p.p_parent2());
		assertTrue(s.m_clueShade.p_visible());
		// A second tap returns it to its box at its old width and hides the shade.
		tap(p);
		f(40);
		assertSame(box,p.p_parent2());
		assertEquals(d,p.p_width(),.01);
		assertFalse(s.m_clueShade.p_visible());
		tap(p);
		f(40);
		// Esc while zoomed puts the photo back and keeps the puzzle scene instead of leaving it.
		esc();
		f(40);
		assertSame(box,p.p_parent2());
		assertSame(s,scene());
	}

	@Test void rule_inputLineTakesNoMoreThanLongestUnsolvedWord(){
		go();
		open(1);
		solved(1,8);
		c_PuzzleScene s=play(1);
		c_InputContainer in=s.m_inputLine;
		c_KeyboardArea k=s.m_keyboard;
		for(String x:new String[]{"ra","in","um","br"})key(s,x);
		// Eight letters in the line reach the limit, so the fifth syllable is refused and its tile
		// stays free.
		int j=key(s,"el");
		assertEquals("RAINUMBR",in.m_label.m_text);
		assertFalse(k.m_used[j]);
		// Four taps take the four syllables back out of the line.
		for(int i=0;i<4;i++)tap(in);
		type(s,w(s,1));
		key(s,"ra");
		// Once clue 1 is solved the limit shrinks: after ra, two more two-letter tiles leave the
		// line at 4 characters.
		for(int n=0,i=0;n<2;i++){
			if(!k.m_used[i] && k.m_syllables[i].length()==2 && !k.m_syllables[i].equalsIgnoreCase("in")){
				tap(k.m_tiles[i]);
				n++;
			}
		}
		assertEquals(4,in.m_text.length());
	}

	@Test void allLanguages_levelsOfTenCluesInQuestionEveryWordTypeable(){
		go();
		for(int l=0;l<7;l++){
			c_Data.m_setLanguage(l);
			c_Data.m_loadData();
			assertEquals(c_Data.m_getLevelCount(),c_Data.m_data.m_values.p_Count());
			for(int v=0;v<c_Data.m_getLevelCount();v++){
				c_ArrayList12 a=c_Data.m_getAllWordsForLevel(v,true);
				assertEquals(10,a.p_Size());
				// Every clue word, from index 1 up, must occur in the question, and the question
				// serves as the failure message.
				for(int p=0;p<10;p++)for(int i=1;i<a.p_Get2(p).m_words.p_Size();i++)assertTrue(a.p_Get2(p).m_words.p_Get2(i).m_posInQuestion>=0,a.p_Get2(p).m_question);
				c_PuzzleScene s=new c_PuzzleScene().m_PuzzleScene_new();
				bb_director.g_replaceScene(s,true,true);
				c_JSONObject o=new c_JSONObject().m_JSONObject_new();
				o.p_AddPrim2("s1",1);
				c_Data.m_langPack.p_AddItem("p_"+v*10,o);
				s.p_initWith(v,l>0);
				c_KeyboardArea k=s.m_keyboard;
				// The queue holds every syllable still to be typed in the level; after each word
				// the visible tiles are min(30, left), so 32 left shows 30 and 27 left shows 27.
				int left=k.m_queue.p_Size();
				for(int p=0;p<10;p++){
					for(int i=s.m_clueArea.p_getPuzzleData().m_words.p_Size()-1;i>=0;i--){
						c_WordInfo x=w(s,i);
						if(x.m_status>0)continue;
						for(int y=0;y<x.m_syllables.p_Size();y++){
							while(s.m_instructionsLayer!=null && s.m_instructionsLayer.p_visible())tp(s);
							int j=k.p_find(x.m_syllables.p_GetString(y),false);
							assertTrue(j>=0,l+"/"+v+": "+x.m_word);
							tp(k.m_tiles[j]);
						}
						assertEquals(1,x.m_status);
						left-=x.m_syllables.p_Size();
						assertEquals(Math.min(30,left),shown(k));
					}
				}
				assertTrue(s.m_nextButton.p_visible());
				// At the end the next button is shown and no tiles remain.
				assertEquals(0,shown(k));
			}
		}
	}

	@Test void rule_bravoPhraseIsAnyOfItsRow(){
		go();
		for(int l=0;l<7;l++){
			bb_director.g_uiLanguageId=l;
			c_PuzzleScene s=new c_PuzzleScene().m_PuzzleScene_new();
			Set<String> seen=new HashSet<>();
			for(int i=0;i<200;i++){
				// The set of texts from 200 calls must equal the language's row: every phrase
				// appears and no other.
				s.p_showNextButton();
				seen.add(s.m_msgLabel.m_text);
			}
			assertEquals(new HashSet<>(Arrays.asList(c_UIText.m_bravoText[l])),seen);
		}
	}
}
