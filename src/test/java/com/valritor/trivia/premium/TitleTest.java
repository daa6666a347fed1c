/*
 * Tests the title screen and the progress data under it: the play button, the reset dialog, the
 * language button and how levels, puzzles and coins are read from and written to the state file.
 * start writes a hand-made state JSON, or keeps the earlier file for a restart, before Player
 * starts the game. texts gathers the visible labels so that checks follow what is really on
 * screen.
 */
package com.valritor.trivia.premium;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TitleTest{
	@TempDir Path dir;
	/** Texts of the visible labels under t_n. */
	static List<String> texts(c_Node2d t_n){
		List<String> t_l=new ArrayList<>();
		// An invisible node hides its whole subtree, so nothing below it is collected.
		if(!t_n.p_visible())return t_l;
		if(t_n instanceof c_Label)t_l.add(((c_Label)t_n).m_text);
		for(int i=0;i<t_n.m__children.p_Size();i++)t_l.addAll(texts(t_n.m__children.p_Get2(i)));
		return t_l;
	}
	static c_TitleScene title(){return (c_TitleScene)Player.scene();}
	Path start(String t_json)throws Exception{
		Path t_f=dir.resolve("s.json");
		// With null the file from an earlier call is kept, so the call acts as a restart; in a
		// fresh temp dir there is no file yet and LoadState gives an empty state.
		if(t_json!=null)Files.writeString(t_f,t_json);
		Player.start(t_f);
		return t_f;
	}
	@Test void playOpensLevelList()throws Exception{
		start(null);
		Player.tap(title().m_buttons[0]);
		assertTrue(Player.scene() instanceof c_LevelScene);
		assertTrue(texts(Player.scene()).contains("choose level"));
	}
	@Test void resetErasesAndCancelKeeps()throws Exception{
		Path t_f=start("{\"en\":{\"l1\":1,\"p_0\":{\"s\":1}}}");
		c_ResetDialog t_d=title().m_resetDialog;
		for(int t_way=0;t_way<4;t_way++){
			Player.tap(title().m_buttons[1]);
			Player.step(8);
			assertTrue(t_d.p_visible()&&title().m_shade.p_visible());
			assertTrue(texts(t_d).contains("All progress\nwill be erased!"));
			// Ways 0 to 2 (button 1, the exit button, Esc) cancel and keep the progress; only way
			// 3, button 0, erases it.
			if(t_way==0)Player.tap(t_d.m_buttons[1]);
			else if(t_way==1)Player.tap(t_d.m_exitButton);
			else if(t_way==2)Player.esc();
			else Player.tap(t_d.m_buttons[0]);
			Player.step(8);
			assertFalse(t_d.p_visible()||title().m_shade.p_visible());
			assertEquals(t_way<3?1:0,c_Data.m_getLevelStatus2(1));
			assertEquals(t_way<3?1:0,c_Data.m_getSolvedPuzzleCount(0));
		}
		assertTrue(Player.scene() instanceof c_TitleScene);
		start(null);
		// The erase was saved: a restart still finds no progress.
		assertEquals(0,c_Data.m_getLevelStatus2(1)+c_Data.m_getSolvedPuzzleCount(0));
	}
	@Test void languageStepsSavedAndFollows()throws Exception{
		// Level counts of languages 0 to 6.
		int[] t_n={16,16,16,13,13,13,13};
		start(null);
		for(int i=1;i<=10;i++){
			Player.tap(title().m_buttons[2]);
			// Each tap moves to the next language and wraps after 6, so tap 7 gives language 0 and
			// tap 10 gives language 3.
			int t_l=i%7;
			assertEquals(t_l,bb_director.g_uiLanguageId);
			List<String> t_t=texts(title());
			assertTrue(t_t.containsAll(List.of(c_UIText.m_play[t_l],c_UIText.m_language[t_l],c_UIText.m_languageLabel[t_l])),t_t::toString);
			assertEquals(t_n[t_l],c_Data.m_data.m_values.p_Count());
		}
		// A restart keeps language 3, whose 13 levels fill the level list.
		start(null);
		assertTrue(texts(title()).contains("JUGAR"));
		Player.tap(title().m_buttons[0]);
		assertEquals(13,((c_LevelScene)Player.scene()).m_levelList.m_tiles.p_Size());
		assertTrue(texts(Player.scene()).contains("eligir el nivel"));
	}
	@Test void data_levelStatusAndWordsForLevel()throws Exception{
		start("{\"en\":{\"l1\":1,\"p_1\":{\"s\":1,\"s0\":1,\"s1\":1},\"p_2\":{\"s1\":1,\"o0\":2}}}");
		// Level 0 is open without any key, and l1 opens level 1.
		assertEquals(1,c_Data.m_getLevelStatus2(0));
		assertEquals(1,c_Data.m_getLevelStatus2(1));
		assertEquals(0,c_Data.m_getLevelStatus2(2));
		c_Data.m_unlockLevel(2);
		assertEquals(1,c_Data.m_getLevelStatus2(2));
		c_ArrayList12 t_w=c_Data.m_getAllWordsForLevel(0,false);
		// Puzzle 1 is marked solved by s, so nine remain; ids are level*10 plus index.
		assertEquals(9,t_w.p_Size());
		assertEquals("0",t_w.p_Get2(0).m_id);
		c_PuzzleData t_p=t_w.p_Get2(1);
		assertEquals("2",t_p.m_id);
		assertEquals("Color of a ripe banana",t_p.m_question);
		// s1 marks clue 1 solved, and o0 stores two purchases for word 0.
		assertEquals(1,t_p.m_words.p_Get2(1).m_status);
		assertEquals(0,t_p.m_words.p_Get2(0).m_status);
		assertEquals(2,t_p.m_words.p_Get2(0).m_purchasedCount);
		// With true every puzzle comes back fresh, with no status and no purchases.
		t_w=c_Data.m_getAllWordsForLevel(0,true);
		assertEquals(10,t_w.p_Size());
		for(int i=0;i<10;i++)for(int k=0;k<t_w.p_Get2(i).m_words.p_Size();k++){
			c_WordInfo t_x=t_w.p_Get2(i).m_words.p_Get2(k);
			assertEquals(0,t_x.m_status+t_x.m_purchasedCount);
		}
		t_w=c_Data.m_getAllWordsForLevel(1,false);
		assertEquals("10",t_w.p_Get2(0).m_id);
		assertEquals("The largest ocean on Earth",t_w.p_Get2(0).m_question);
	}
	@Test void data_coinsAndResetOnlyCurrentLanguage()throws Exception{
		start("{\"fr\":{\"l1\":1}}");
		// A fresh current language starts with 100 coins even though only the fr section exists.
		assertEquals(100,c_Data.m_getCoinCount());
		c_Data.m_addCoins(-30);
		c_Data.m_unlockLevel(1);
		c_Data.m_saveData();
		start(null);
		assertEquals(70,c_Data.m_getCoinCount());
		assertEquals(1,c_Data.m_getLevelStatus2(1));
		// Reset clears the current language's levels only, and the coins stay at 70.
		c_Data.m_resetProgress();
		c_Data.m_saveData();
		start(null);
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		assertEquals(70,c_Data.m_getCoinCount());
		// The next language's section was not touched by the reset and still opens level 1.
		Player.tap(title().m_buttons[2]);
		assertEquals(1,c_Data.m_getLevelStatus2(1));
	}
}
