/*
 * Holds one puzzle's clue panel: a question container on top, a row of pictures under it, and an
 * answer container at the row's centre, shown in its place once the question is complete.
 * initWith2 loads a puzzle, checkWord records a guessed word, and revealLetters buys syllables for
 * hints, each refreshing whichever container is visible. Input goes first to a zoomed-in picture,
 * then to picture taps, then to the help button. A static colour index, shared by all instances,
 * picks the help button's palette colour and advances by one for each solved word.
 */
package com.valritor.trivia.premium;

class c_ClueArea extends c_Node2d implements c_IUserInputReceiver, c_IClueArea{
	static int m__colorIndex;
	c_IPuzzleScene m_puzzleScene=null;
	c_QuestionContainer m_questionContainer=null;
	c_ArrayList8 m_pics=null;
	c_Node2d m_picContainer=null;
	c_AnswerContainer m_answerContainer=null;
	c_HelpButton m_helpButton=null;
	c_Label m_infoLabel=null;
	c_PuzzleData m_puzzleData=null;
	boolean m_isLocked=false;
	c_Picture m_zoomedInPic=null;
	public static int m_getColorIndex(){
		// Clamping keeps the palette read in bounds whatever the stored index holds.
		return bb_math.g_Clamp(c_ClueArea.m__colorIndex,0,(bb_std_lang.length(c_ImageManager.m_PALETTE)-1));
	}
	public final c_ClueArea m_ClueArea_new(float t_w,float t_h,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_puzzleScene=t_scene;
		m_questionContainer=(new c_QuestionContainer().m_QuestionContainer_new(p_width(),p_height()*0.4f,c_UIGraphics.m_SAFE_HEIGHT()*0.035f));
		m_questionContainer.p_setPosition(p_width()*0.50f,p_height()*0.20f);
		p_addChild(m_questionContainer);
		m_pics=(new c_ArrayList8().m_ArrayList_new());
		m_picContainer=new c_Node2d().m_Node2d_new();
		// The row starts 0 wide and grows as pictures are added. Its height is the smaller of 40%
		// of the area's height and a third of its width.
		m_picContainer.p_setSize(0.0f,bb_math.g_Min2(p_height()*0.4f,p_width()/3.0f),true,true);
		m_picContainer.p_setAnchorPoint(0.50f,0.0f);
		m_picContainer.p_setPosition(p_width()*0.5f,m_questionContainer.p_bottom());
		p_addChild(m_picContainer);
		m_answerContainer=(new c_AnswerContainer().m_AnswerContainer_new(c_UIGraphics.m_SAFE_HEIGHT()*0.05f,false,false));
		m_answerContainer.p_setPosition(m_picContainer.p_centerX(),m_picContainer.p_centerY());
		p_addChild(m_answerContainer);
		float t_hbutton=p_height()*0.18f;
		m_helpButton=(new c_HelpButton().m_HelpButton_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags),t_hbutton,t_hbutton,c_ImageManager.m_PALETTE[c_ClueArea.m_getColorIndex()],bb_std_lang.emptyIntArray,true));
		m_helpButton.p_setPosition(p_width()*0.5f,p_height()*0.9f);
		p_addChild2(m_helpButton,1);
		m_infoLabel=(new c_Label().m_Label_new(c_UIText.m_nextLevelUnlocked[bb_director.g_uiLanguageId],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,""));
		// Scales the label by the smaller factor, so it fits within both 80% of the width and 5%
		// of the height.
		m_infoLabel.p_resizeBy2(bb_math.g_Min2(p_width()*0.8f/m_infoLabel.p_width(),p_height()*0.05f/m_infoLabel.p_height()),true,true);
		m_infoLabel.p_setAnchorPoint(0.50f,0.0f);
		// Anchored at its top and placed at the area's full height, so it sits just below the
		// bottom edge.
		m_infoLabel.p_setPosition(p_width()*0.5f,p_height());
		if(!c_ImageManager.m_isNightMode){
			m_infoLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_160);
		}
		m_infoLabel.p_visible2(false);
		p_addChild(m_infoLabel);
		return this;
	}
	public final c_ClueArea m_ClueArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_initWith2(c_PuzzleData t_data){
		// Refuses to replace a loaded puzzle that is still unsolved and returns false. The first
		// call, with nothing loaded, always succeeds.
		if(m_puzzleData!=null && !m_puzzleData.p_isSolved()){
			return false;
		}
		m_puzzleData=t_data;
		m_questionContainer.p_initWith2(m_puzzleData);
		boolean t_isQuestionComplete=m_puzzleData.p_isQuestionComplete();
		if(!t_isQuestionComplete){
			m_picContainer.p_removeAllChildren();
			m_picContainer.p_setSize(0.0f,m_picContainer.p_height(),true,true);
			m_pics.p_Clear();
			// Starts at word 1 because word 0 is shown and updated through the answer container,
			// not as a picture.
			int t_i=1;
			while(t_i<m_puzzleData.m_words.p_Size()){
				c_Picture t_pic=(new c_Picture().m_Picture_new(m_picContainer.p_height(),this));
				t_pic.p_setPhoto(m_puzzleData,t_i);
				m_pics.p_Add5(t_pic);
				// Each picture goes just right of the current row width, and the row then widens
				// to its right edge. Example: 100-wide pictures sit at centres 50, 150, 250 and
				// give a width of 300.
				t_pic.p_setPosition(m_picContainer.p_width()+t_pic.p_width()*0.5f,m_picContainer.p_height()*0.5f);
				m_picContainer.p_addChild(t_pic);
				m_picContainer.p_setSize(t_pic.p_right(),m_picContainer.p_height(),false,false);
				t_i+=1;
			}
		}
		m_answerContainer.p_initWith3(m_puzzleData,0);
		m_picContainer.p_visible2(!t_isQuestionComplete);
		m_answerContainer.p_visible2(t_isQuestionComplete);
		return true;
	}
	public final c_PuzzleData p_getPuzzleData(){
		return m_puzzleData;
	}
	/**
	 * Type 0, 1 or 2 gives the width and scene-relative bottom of the question lines, picture row
	 * or answer container. Any other type gives null.
	 */
	public final c_Point p_getMetrics(int t_type){
		if(t_type==0){
			return new c_Point().m_Point_new2(m_questionContainer.m_linesContainer.p_width(),m_questionContainer.m_linesContainer.p_bottom()+m_questionContainer.p_top());
		}else{
			if(t_type==1){
				return new c_Point().m_Point_new2(m_picContainer.p_width(),m_picContainer.p_bottom());
			}else{
				if(t_type==2){
					return new c_Point().m_Point_new2(m_answerContainer.p_width(),m_answerContainer.p_bottom());
				}
			}
		}
		return null;
	}
	public final int p_getMaxWordLength(){
		return m_puzzleData.p_getMaxWordLength();
	}
	public final void p_setLocked(boolean t_value){
		m_isLocked=t_value;
	}
	public final boolean p_receiveInput(){
		if(m_isLocked){
			return false;
		}
		// Back from the keyboard, joystick or activity is handled only while a picture is zoomed
		// in. It zooms the picture out and clears the back flag.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(m_zoomedInPic!=null){
				m_zoomedInPic.p_changeState();
				bb_director.g_activity.p_setBackPressed(false);
				return true;
			}
		}
		if(bb_input.g_TouchHit(0)!=0){
			// While a picture is zoomed in, every tap is consumed, and only a tap on that picture
			// changes its state.
			if(m_zoomedInPic!=null){
				if(m_zoomedInPic.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					m_zoomedInPic.p_changeState();
				}
				return true;
			}else{
				if(m_isLocked){
					return false;
				}
				if(m_picContainer.p_visible()){
					int t_i=0;
					while(t_i<m_pics.p_Size()){
						c_Picture t_pic=m_pics.p_Get2(t_i);
						c_Point t_point=t_pic.p_toScene(t_pic.p_width()*0.5f,t_pic.p_height()*0.5f);
						// Hit-tests each picture as a circle whose radius is half its height,
						// centred on the picture.
						if(bb_utilities.g_distanceBetween(bb_input.g_TouchX(0),bb_input.g_TouchY(0),t_point.m_x,t_point.m_y)<=t_pic.p_height()*0.5f){
							t_pic.p_changeState();
							return true;
						}
						t_i+=1;
					}
				}
				if(m_helpButton.p_receiveInput()){
					m_puzzleScene.p_showHelpDialog();
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					return true;
				}
			}
		}
		return false;
	}
	public static int m_setColorIndex(int t_value){
		c_ClueArea.m__colorIndex=bb_utilities.g_wrapNumber(t_value,0,(bb_std_lang.length(c_ImageManager.m_PALETTE)-1));
		return c_ClueArea.m__colorIndex;
	}
	public final void p_checkWord(String t_word){
		// A negative index means no match. Index 0 is the answer word. Other indices are question
		// words, and completing the question swaps the picture row for the answer container.
		int t_matchIndex=m_puzzleData.p_getMatchIndexAndMarkSolved(t_word);
		if(t_matchIndex>=0){
			if(t_matchIndex==0){
				m_answerContainer.p_updateWordLabel();
			}else{
				m_questionContainer.p_updateAnswerContainer(t_matchIndex);
				if(m_puzzleData.p_isQuestionComplete()){
					m_picContainer.p_visible2(false);
					m_answerContainer.p_visible2(true);
				}
			}
			m_puzzleScene.p_onWordSolved(m_puzzleData,t_matchIndex);
			// Each solved word moves the shared colour index on by one and recolours the help
			// button.
			m_helpButton.p_setColor2(c_ImageManager.m_PALETTE[c_ClueArea.m_setColorIndex((c_ClueArea.m_getColorIndex()+1))]);
		}
	}
	public final void p_showInfoLabel(boolean t_msg,String t_txt){
		// Empty text keeps the label's current text and only shows it.
		if(t_txt.length()>0){
			m_infoLabel.p_setText(t_txt,"");
		}
		m_infoLabel.p_visible2(true);
	}
	public final boolean p_isSolved(){
		return m_puzzleData.p_isSolved();
	}
	public final c_PuzzleData p_revealLetters(boolean t_wholeWord){
		int t_wordIndex=-1;
		int t_partlyBoughtIndex=-1;
		int t_preselectedIndex=-1;
		int t_startIndex=1;
		// Searches words 1 to n-1 while the question is incomplete, otherwise only word 0. It
		// records the first unsolved word with nothing bought and the first one partly bought.
		int t_endIndex=m_puzzleData.m_words.p_Size()-1;
		if(m_puzzleData.p_isQuestionComplete()){
			t_endIndex=0;
			t_startIndex=0;
		}
		int t_i=t_startIndex;
		while(t_i<=t_endIndex){
			c_WordInfo t_word=m_puzzleData.m_words.p_Get2(t_i);
			if(t_wordIndex<0 && t_word.m_status==0 && t_word.m_purchasedCount==0){
				t_wordIndex=t_i;
			}
			if(t_partlyBoughtIndex<0 && t_word.m_status==0 && t_word.m_purchasedCount>0 && t_word.m_purchasedCount<t_word.m_syllables.p_Size()){
				t_partlyBoughtIndex=t_i;
			}
			t_i+=1;
		}
		// A whole-word hint prefers an untouched word and buys all its remaining syllables.
		// Otherwise a partly bought word is preferred and one syllable is bought. Example: 3
		// syllables with 1 bought buys 2. Null means nothing is left to reveal.
		if(t_wholeWord){
			if(t_wordIndex>=0){
				t_preselectedIndex=t_wordIndex;
			}else{
				if(t_partlyBoughtIndex>=0){
					t_preselectedIndex=t_partlyBoughtIndex;
				}
			}
		}else{
			if(t_partlyBoughtIndex>=0){
				t_preselectedIndex=t_partlyBoughtIndex;
			}else{
				if(t_wordIndex>=0){
					t_preselectedIndex=t_wordIndex;
				}
			}
		}
		if(t_preselectedIndex<0){
			return null;
		}
		c_WordInfo t_preselectedWord=m_puzzleData.m_words.p_Get2(t_preselectedIndex);
		int t_buySyllableCount=1;
		if(t_wholeWord){
			t_buySyllableCount=t_preselectedWord.m_syllables.p_Size()-t_preselectedWord.m_purchasedCount;
		}
		int t_j=0;
		while(t_j<t_buySyllableCount){
			m_puzzleData.p_increasePurchaseCount(t_preselectedIndex);
			t_j+=1;
		}
		// Buying every syllable marks the word as solved by a hint.
		if(t_preselectedWord.m_purchasedCount==t_preselectedWord.m_syllables.p_Size()){
			t_preselectedWord.m_isSolvedByHint=true;
		}
		c_AnswerContainer t_answerContainer=m_answerContainer;
		// While the pictures show, the question container supplies that word's container to
		// refresh. Otherwise the main answer container is refreshed.
		if(m_picContainer.p_visible()){
			t_answerContainer=m_questionContainer.p_updateAnswerContainer(t_preselectedIndex);
		}else{
			t_answerContainer.p_updateWordLabel();
		}
		c_Point t_point=t_answerContainer.p_toScene(0.0f,0.0f);
		int t_emitter=4;
		// Fires emitters 4 and 5 at random points inside the refreshed container, passing 0.5 and
		// 0.75 as the last argument.
		while(t_emitter<=5){
			m_puzzleScene.p_fireEmitter(t_emitter,t_point.m_x+bb_random.g_Rnd3(t_answerContainer.p_width()),t_point.m_y+bb_random.g_Rnd3(t_answerContainer.p_height()),0.50f+(t_emitter-4)*0.25f);
			t_emitter+=1;
		}
		return m_puzzleData;
	}
}
