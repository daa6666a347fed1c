package com.valritor.trivia.premium;

/**
 * m_ROWS rows of syllable tiles. The queue holds the syllables of the level's unsolved words in
 * puzzle order; the grid shows its head and refills emptied places from it. A puzzle has at most
 * 20 syllables and the grid holds more, so the current puzzle's syllables are always on it.
 */
class c_KeyboardArea extends c_Node2d{
	static int m_ROWS;
	static final int COLS=6;
	c_InputContainer m_inputLine=null;
	c_IPuzzleScene m_scene=null;
	c_StringArrayList m_queue=null;
	int m_next=0;
	c_Sprite[] m_tiles=new c_Sprite[0];
	c_Label[] m_labels=new c_Label[0];
	/**
	 * Per tile: its syllable ("" when empty), whether it is typed into the input line, whether a
	 * hint highlights it.
	 */
	String[] m_syllables=new String[0];
	boolean[] m_used=new boolean[0];
	boolean[] m_selected=new boolean[0];
	boolean m_isLocked=false;
	public final c_KeyboardArea m_KeyboardArea_new(float t_w,float t_h,c_InputContainer t_inputLine,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_inputLine=t_inputLine;
		m_scene=t_scene;
		int t_n=m_ROWS*COLS;
		m_tiles=new c_Sprite[t_n];
		m_labels=new c_Label[t_n];
		m_syllables=new String[t_n];
		m_used=new boolean[t_n];
		m_selected=new boolean[t_n];
		float t_tw=t_w/COLS;
		float t_th=t_h/m_ROWS;
		float t_sc=t_th*0.45f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_boldFont.p_GetFontHeight();
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			m_syllables[t_i]="";
			m_tiles[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
			m_tiles[t_i].p_setSize(t_tw*0.9f,t_th*0.85f,true,true);
			m_tiles[t_i].p_setPosition(t_tw*(t_i%COLS+0.5f),t_th*(t_i/COLS+0.5f));
			p_addChild(m_tiles[t_i]);
			m_labels[t_i]=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,t_sc,1,false,false,0.0f,0.0f,"");
			m_labels[t_i].p_setPosition(t_tw*0.45f,t_th*0.425f);
			m_tiles[t_i].p_addChild(m_labels[t_i]);
			m_tiles[t_i].p_visible2(false);
		}
		return this;
	}
	public final String p_nextSyllable(){
		if(m_next>=m_queue.p_Size()){
			return "";
		}
		m_next+=1;
		return m_queue.p_GetString(m_next-1);
	}
	public final void p_updateTile(int t_i){
		m_tiles[t_i].p_visible2(m_syllables[t_i].length()>0);
		m_labels[t_i].p_setText(m_syllables[t_i].toUpperCase(),"");
		if(m_selected[t_i]){
			m_tiles[t_i].p_setColor2(c_ImageManager.m_COLOR_D_ORANGE);
		}else{
			if(c_ImageManager.m_isNightMode){
				m_tiles[t_i].p_setColor2(c_UIGraphics.m_COLOR_GREY_80);
			}else{
				m_tiles[t_i].p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
			}
		}
		// A typed tile stays in place, dimmed.
		if(m_used[t_i]){
			m_tiles[t_i].p_setAlpha(0.3f,true);
		}else{
			m_tiles[t_i].p_setAlpha(1.0f,true);
		}
	}
	public final void p_initWith5(c_ArrayList12 t_puzzles){
		m_queue=new c_StringArrayList().m_StringArrayList_new();
		m_next=0;
		for(int t_i=0;t_i<t_puzzles.p_Size();t_i=t_i+1){
			c_PuzzleData t_puzzle=t_puzzles.p_Get2(t_i);
			for(int t_j=0;t_j<t_puzzle.m_words.p_Size();t_j=t_j+1){
				c_WordInfo t_word=t_puzzle.m_words.p_Get2(t_j);
				if(t_word.m_status==0){
					for(int t_k=0;t_k<t_word.m_syllables.p_Size();t_k=t_k+1){
						m_queue.p_Add6(new c_StringObject().m_StringObject_new3(t_word.m_syllables.p_GetString(t_k)));
					}
				}
			}
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_syllables);t_i2=t_i2+1){
			m_syllables[t_i2]=p_nextSyllable();
			m_selected[t_i2]=false;
		}
		p_shuffle();
	}
	/**
	 * Gives the input back first, so the line never points at a moved tile.
	 */
	public final void p_shuffle(){
		m_inputLine.p_clearInput();
		for(int t_i=bb_std_lang.length(m_syllables)-1;t_i>0;t_i=t_i-1){
			int t_j=(int)bb_random.g_Rnd3(t_i+1);
			String t_s=m_syllables[t_i];
			m_syllables[t_i]=m_syllables[t_j];
			m_syllables[t_j]=t_s;
			boolean t_b=m_selected[t_i];
			m_selected[t_i]=m_selected[t_j];
			m_selected[t_j]=t_b;
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_syllables);t_i2=t_i2+1){
			p_updateTile(t_i2);
		}
	}
	public final void p_releaseTile(int t_i){
		m_used[t_i]=false;
		p_updateTile(t_i);
	}
	/**
	 * The first tile showing t_syllable (any case) whose typed state is t_used, or -1.
	 */
	public final int p_find(String t_syllable,boolean t_used){
		for(int t_i=0;t_i<bb_std_lang.length(m_syllables);t_i=t_i+1){
			if(m_used[t_i]==t_used && m_syllables[t_i].length()>0 && m_syllables[t_i].toUpperCase().compareTo(t_syllable.toUpperCase())==0){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * Takes a solved word's syllables off the grid, typed tiles first, and refills the emptied
	 * places from the queue. The scene clears the input line afterwards.
	 */
	public final void p_clearSelectionFor(c_StringArrayList t_syllables){
		bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		for(int t_i=0;t_i<t_syllables.p_Size();t_i=t_i+1){
			int t_j=p_find(t_syllables.p_GetString(t_i),true);
			if(t_j<0){
				t_j=p_find(t_syllables.p_GetString(t_i),false);
			}
			if(t_j>=0){
				m_syllables[t_j]="";
				m_used[t_j]=false;
				m_selected[t_j]=false;
			}
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_syllables);t_i2=t_i2+1){
			if(m_syllables[t_i2].length()==0){
				m_syllables[t_i2]=p_nextSyllable();
			}
			p_updateTile(t_i2);
		}
		m_scene.p_onKeyboardRefilled();
	}
	public final void p_clearSelection(){
		for(int t_i=0;t_i<bb_std_lang.length(m_syllables);t_i=t_i+1){
			m_selected[t_i]=false;
			p_updateTile(t_i);
		}
	}
	/**
	 * Highlights one tile per syllable of a word bought by a hint.
	 */
	public final void p_selectTiles(c_StringArrayList t_syllables){
		p_clearSelection();
		for(int t_i=0;t_i<t_syllables.p_Size();t_i=t_i+1){
			for(int t_j=0;t_j<bb_std_lang.length(m_syllables);t_j=t_j+1){
				if(!m_selected[t_j] && m_syllables[t_j].length()>0 && m_syllables[t_j].toUpperCase().compareTo(t_syllables.p_GetString(t_i).toUpperCase())==0){
					m_selected[t_j]=true;
					p_updateTile(t_j);
					break;
				}
			}
		}
	}
	public final void p_setLocked(boolean t_value){
		m_isLocked=t_value;
	}
	/**
	 * A tap on a free tile types its syllable, then the scene checks the word.
	 */
	public final boolean p_receiveInput(){
		if(m_isLocked || bb_input.g_TouchHit(0)==0){
			return false;
		}
		for(int t_i=0;t_i<bb_std_lang.length(m_syllables);t_i=t_i+1){
			if(m_syllables[t_i].length()>0 && !m_used[t_i] && m_tiles[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				if(m_inputLine.p_addSyllable(t_i,m_syllables[t_i])){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					m_used[t_i]=true;
					p_updateTile(t_i);
					m_scene.p_checkWord(m_inputLine.m_text);
				}
				return true;
			}
		}
		return false;
	}
}
