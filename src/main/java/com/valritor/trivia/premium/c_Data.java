package com.valritor.trivia.premium;

/**
 * Puzzles of the chosen language and the saved state. Progress lives in the shared preferences
 * under the language code ("l"+level status, "p_"+puzzle id progress); "lang", "coins" and
 * "rated" are kept at the top level.
 */
class c_Data{
	static c_JSONArray m_data;
	static c_JSONObject m_langPack;
	static int[] m_langActive;
	static int[] m_LEVEL_COUNT;
	static int[] m_letterCost;
	static int[] m_wordCost;
	static int[] m_points;
	static int[] m_UNLOCK_THRESHOLD;
	public static void m_loadData(){
		bb_director.g_uiLanguageId=bb_director.g_sharedPreferences.p_GetItem3("lang",bb_director.g_uiLanguageId<0?0:bb_director.g_uiLanguageId);
		String t_code=bb_director.g_langCodesLong[bb_director.g_uiLanguageId];
		c_JSONObject t_file=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(bb_app.g_LoadString("data/puzzles_"+t_code+".json")));
		m_data=bb_std_lang.as(c_JSONArray.class,t_file.p_GetItem("levels"));
		m_langPack=bb_std_lang.as(c_JSONObject.class,bb_director.g_sharedPreferences.p_GetItem(t_code));
		if(m_langPack==null){
			m_resetProgress();
		}
	}
	public static void m_saveData(){
		bb_director.g_sharedPreferences.p_commit(true);
	}
	public static void m_setLanguage(int t_lang){
		bb_director.g_sharedPreferences.p_AddPrim2("lang",t_lang);
		m_saveData();
	}
	/**
	 * Erases the current language's progress only: level 0 open, nothing solved.
	 */
	public static void m_resetProgress(){
		m_langPack=new c_JSONObject().m_JSONObject_new();
		bb_director.g_sharedPreferences.p_AddItem(bb_director.g_langCodesLong[bb_director.g_uiLanguageId],m_langPack);
	}
	public static int m_getLevelCount(){
		return m_LEVEL_COUNT[bb_director.g_uiLanguageId];
	}
	public static int m_getLevelStatus2(int t_level){
		if(t_level==0){
			return 1;
		}
		return m_langPack.p_GetItem3("l"+String.valueOf(t_level),0);
	}
	public static void m_unlockLevel(int t_level){
		m_langPack.p_AddPrim2("l"+String.valueOf(t_level),1);
	}
	public static c_JSONObject m_getPuzzleProgress(String t_id){
		return bb_std_lang.as(c_JSONObject.class,m_langPack.p_GetItem("p_"+t_id));
	}
	public static int m_getSolvedPuzzleCount(int t_level){
		int t_n=0;
		for(int t_i=0;t_i<10;t_i=t_i+1){
			c_JSONObject t_p=m_getPuzzleProgress(String.valueOf(t_level*10+t_i));
			if(t_p!=null && t_p.p_GetItem3("s",0)==1){
				t_n+=1;
			}
		}
		return t_n;
	}
	/**
	 * Word 0 is the answer (no photo), clue k gets "photos/<code>/<id>_<k>.jpg". Solved puzzles
	 * are left out unless replaying, which brings them all back unsolved.
	 */
	public static c_ArrayList12 m_getAllWordsForLevel(int t_level,boolean t_isReplay){
		c_ArrayList12 t_list=new c_ArrayList12().m_ArrayList_new();
		String t_code=bb_director.g_langCodesLong[bb_director.g_uiLanguageId];
		c_Enumerator t_e=m_data.m_values.p_ObjectEnumerator();
		for(int t_l=0;t_l<t_level;t_l=t_l+1){
			t_e.p_NextObject();
		}
		t_e=bb_std_lang.as(c_JSONArray.class,t_e.p_NextObject()).m_values.p_ObjectEnumerator();
		for(int t_i=0;t_e.p_HasNext();t_i=t_i+1){
			c_Enumerator t_w=bb_std_lang.as(c_JSONArray.class,t_e.p_NextObject()).m_values.p_ObjectEnumerator();
			String t_id=String.valueOf(t_level*10+t_i);
			c_JSONObject t_progress=m_getPuzzleProgress(t_id);
			if(t_progress==null){
				t_progress=new c_JSONObject().m_JSONObject_new();
			}
			if(!t_isReplay && t_progress.p_GetItem3("s",0)==1){
				continue;
			}
			c_PuzzleData t_puzzle=new c_PuzzleData().m_PuzzleData_new();
			t_puzzle.m_id=t_id;
			t_puzzle.m_question=t_w.p_NextObject().p_ToString();
			for(int t_k=0;t_w.p_HasNext();t_k=t_k+1){
				t_puzzle.p_addWord(t_w.p_NextObject().p_ToString(),t_k==0?"":"photos/"+t_code+"/"+t_id+"_"+String.valueOf(t_k)+".jpg");
			}
			// The answer first, then the clues in the order they stand in the question.
			t_puzzle.m_words.p_Sort(false,null);
			for(int t_k=0;t_k<t_puzzle.m_words.p_Size();t_k=t_k+1){
				c_WordInfo t_word=t_puzzle.m_words.p_Get2(t_k);
				t_word.m_status=t_progress.p_GetItem3("s"+String.valueOf(t_k),0);
				t_word.m_purchasedCount=t_progress.p_GetItem3("o"+String.valueOf(t_k),0);
				t_word.m_isSolvedByHint=t_word.m_purchasedCount==t_word.m_syllables.p_Size();
			}
			if(t_isReplay){
				t_puzzle.p_clearSolvedStatus();
			}
			t_list.p_Add(t_puzzle);
		}
		return t_list;
	}
	/**
	 * A new player starts with 100 coins, enough for a couple of hints.
	 */
	public static int m_getCoinCount(){
		return bb_director.g_sharedPreferences.p_GetItem3("coins",100);
	}
	public static void m_addCoins(int t_amount){
		bb_director.g_sharedPreferences.p_AddPrim2("coins",m_getCoinCount()+t_amount);
	}
	public static boolean m_hasRated(){
		return bb_director.g_sharedPreferences.p_GetItem3("rated",0)==1;
	}
	public static void m_setRated(boolean t_rated){
		bb_director.g_sharedPreferences.p_AddPrim2("rated",t_rated?1:0);
	}
}
