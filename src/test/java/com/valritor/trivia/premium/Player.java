package com.valritor.trivia.premium;

import java.nio.file.Path;

/** Starts the game as the launcher does, on a state file of its own, and plays it as a player would. */
class Player{
	static BBGame g;
	/** A fresh start (or a restart) on the saved state in t_state. */
	static void start(Path t_state){
		System.setProperty("trivia.state",t_state.toString());
		bb_.bbInit();
		bb_.bbMain();
		g=BBGame.Game();
		g.Start();
		step(2);
	}
	static void step(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			g.Step();
		}
	}
	static void tap(float t_x,float t_y){
		g.TouchPress(t_x,t_y);
		step(1);
		g.TouchRelease(t_x,t_y);
		step(1);
	}
	static void tap(c_Node2d t_node){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		tap(t_p.m_x,t_p.m_y);
	}
	/** Esc: key 27 and the back button, as the window sends them. */
	static void esc(){
		g.PressKey(27);
		g.Back();
		step(1);
	}
	static c_Scene scene(){
		return bb_director.g_activeScene;
	}
	/** Lets animations (popups, shades, zooms) finish. */
	static void settle(){
		step(40);
	}
	static c_PuzzleScene play(int t_level){
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
		step(1);
		((c_LevelScene)scene()).p_onCarouselTileTap(t_level,((c_LevelScene)scene()).m_levelList.m_tiles.p_Get2(t_level),0,0);
		step(1);
		return (c_PuzzleScene)scene();
	}
	/** Types t_word by tapping, for each of its syllables, a free tile that shows it. */
	static void type(c_PuzzleScene t_scene,c_WordInfo t_word){
		c_KeyboardArea t_k=t_scene.m_keyboard;
		for(int t_i=0;t_i<t_word.m_syllables.p_Size();t_i++){
			while(t_scene.m_instructionsLayer!=null && t_scene.m_instructionsLayer.p_visible()){
				tap(1,1);
			}
			int t_j=t_k.p_find(t_word.m_syllables.p_GetString(t_i),false);
			tap(t_k.m_tiles[t_j]);
		}
	}
	/** Types every unsolved clue, then the answer, of the puzzle on screen. */
	static void solve(c_PuzzleScene t_scene){
		c_PuzzleData t_p=t_scene.m_clueArea.p_getPuzzleData();
		for(int t_i=t_p.m_words.p_Size()-1;t_i>=0;t_i--){
			if(t_p.m_words.p_Get2(t_i).m_status==0){
				type(t_scene,t_p.m_words.p_Get2(t_i));
			}
		}
	}
}
