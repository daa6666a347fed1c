/*
 * Draws one puzzle answer as a pill: a rectangle flanked by two circles, with an optional numbered
 * tag on the left circle and a label showing the word. After initWith3 binds the container to a
 * word of the puzzle data, updateWordLabel shows the letters already revealed and a dot for each
 * hidden letter, then resizes the pill around the label. Colors are chosen from the night mode
 * flag only at construction.
 */
package com.valritor.trivia.premium;

class c_AnswerContainer extends c_Node2d{
	boolean m_withTag;
	boolean m_isCapitalized;
	c_Label m_wordLabel;
	float m_stdLabelHeight;
	c_Sprite m_bgRect;
	c_Sprite[] m_bgCircles;
	c_Tag m_tag;
	c_PuzzleData m_puzzleData;
	int m_wordIndex;
	boolean m_wasUsed;
	/**
	 * Example with h 40: the width is 80, the rectangle is 40 wide and centered at x 40, and the
	 * circles sit at x 20 and x 60, closing its ends.
	 */
	public final c_AnswerContainer m_AnswerContainer_new(float t_h,boolean t_withTag,boolean t_isCapitalized){
		super.m_Node2d_new();
		p_setSize(t_h*2.0f,t_h,true,true);
		this.m_withTag=t_withTag;
		this.m_isCapitalized=t_isCapitalized;
		this.m_wordLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_stdLabelHeight=p_height()*1.1111112f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER;
		this.m_wordLabel.p_resizeBy2(this.m_stdLabelHeight/this.m_wordLabel.p_height(),true,true);
		this.m_bgRect=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		this.m_bgRect.p_setSize(p_width()-p_height(),p_height(),true,true);
		this.m_bgRect.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_bgRect);
		if(c_ImageManager.m_isNightMode){
			this.m_wordLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
			this.m_bgRect.p_setColor2(c_UIGraphics.m_COLOR_GREY_80);
		}else{
			this.m_wordLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
			this.m_bgRect.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		}
		for(int t_i=0;t_i<bb_std_lang.length(this.m_bgCircles);t_i=t_i+1){
			this.m_bgCircles[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			this.m_bgCircles[t_i].p_setSize(p_height(),p_height(),true,true);
			// The circles copy the rectangle's color, so the whole pill has one fill color.
			this.m_bgCircles[t_i].p_setColor2(this.m_bgRect.p_getColor());
			this.m_bgCircles[t_i].p_setPosition(p_height()*0.5f+(p_width()-p_height())*t_i,p_height()*0.5f);
			p_addChild(this.m_bgCircles[t_i]);
			if(t_i==0 && this.m_withTag){
				this.m_tag=new c_Tag().m_Tag_new(false);
				this.m_tag.p_setSize(p_height(),p_height(),true,true);
				this.m_tag.p_setPosition(this.m_bgCircles[t_i].p_width()*0.5f,this.m_bgCircles[t_i].p_height()*0.5f);
				this.m_bgCircles[t_i].p_addChild(this.m_tag);
			}
		}
		p_addChild(this.m_wordLabel);
		return this;
	}
	public final c_AnswerContainer m_AnswerContainer_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Requires initWith3 to have set the puzzle data and the word index first. A status of 1
	 * reveals the whole word; any other status shows only the purchased letter count.
	 */
	public final void p_updateWordLabel(){
		c_WordInfo t_wordInfo=this.m_puzzleData.m_words.p_Get2(this.m_wordIndex);
		int t_freeLetters=0;
		if(t_wordInfo.m_status==1){
			t_freeLetters=t_wordInfo.m_word.length();
		}else{
			t_freeLetters=this.m_puzzleData.p_getPurchasedLetterCount(this.m_wordIndex);
		}
		String t_visibleSymbols=bb_std_lang.slice(t_wordInfo.m_word,0,t_freeLetters);
		int t_i=t_freeLetters;
		// Spaces stay spaces and other hidden letters become dots. From language id 7 upward, a
		// space is placed before each symbol after the first. Example for CAT with one free
		// letter: below 7 the result is C••, from 7 upward it is C • •.
		while(t_i<t_wordInfo.m_word.length()){
			if(t_visibleSymbols.length()>0 && bb_director.g_uiLanguageId>=7){
				t_visibleSymbols=t_visibleSymbols+" ";
			}
			t_i=t_i+1;
			if(bb_std_lang.slice(t_wordInfo.m_word,t_i-1,t_i).compareTo(" ")==0){
				t_visibleSymbols=t_visibleSymbols+" ";
			}else{
				t_visibleSymbols=t_visibleSymbols+"•";
			}
		}
		// Resets the label to its standard height, then sizes the pill using the full word, so the
		// width does not change as letters are revealed. The masked text replaces the full word
		// further down.
		this.m_wordLabel.p_resizeBy2(this.m_stdLabelHeight/this.m_wordLabel.p_height(),true,true);
		if(this.m_isCapitalized){
			this.m_wordLabel.p_setText(t_wordInfo.m_word.toUpperCase(),"");
		}else{
			this.m_wordLabel.p_setText(t_wordInfo.m_word,"");
		}
		p_setSize(this.m_wordLabel.p_width()+p_height()*2.0f,p_height(),false,false);
		float t_labelY=p_height()*0.5f;
		// With nothing revealed, the dots are moved slightly lower, to 55% of the height.
		if(t_freeLetters==0){
			t_labelY=p_height()*0.55f;
		}
		if(this.m_withTag){
			this.m_wordLabel.p_setPosition(p_width()*0.5f+p_height()*0.25f,t_labelY);
		}else{
			this.m_wordLabel.p_setPosition(p_width()*0.5f,t_labelY);
		}
		this.m_bgRect.p_setSize(p_width()-p_height(),p_height(),true,true);
		this.m_bgRect.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		for(int t_j=0;t_j<bb_std_lang.length(this.m_bgCircles);t_j=t_j+1){
			this.m_bgCircles[t_j].p_setPosition(p_height()*0.5f+(p_width()-p_height())*t_j,p_height()*0.5f);
		}
		if(this.m_isCapitalized){
			this.m_wordLabel.p_setText(t_visibleSymbols.trim().toUpperCase(),"");
		}else{
			this.m_wordLabel.p_setText(t_visibleSymbols.trim(),"");
		}
	}
	public final void p_initWith3(c_PuzzleData t_puzzleData,int t_index){
		this.m_puzzleData=t_puzzleData;
		this.m_wordIndex=t_index;
		if(this.m_withTag){
			this.m_tag.p_setIndex(t_index);
		}
		p_updateWordLabel();
	}
	/**
	 * The clone is built fresh with the same height and flags and points at the same puzzle data
	 * and word index.
	 */
	public final c_AnswerContainer p_createClone(){
		c_AnswerContainer t_other=new c_AnswerContainer().m_AnswerContainer_new(p_height(),this.m_withTag,this.m_isCapitalized);
		t_other.p_initWith3(this.m_puzzleData,this.m_wordIndex);
		return t_other;
	}
	public c_AnswerContainer(){
		this.m_withTag=false;
		this.m_isCapitalized=false;
		this.m_wordLabel=null;
		this.m_stdLabelHeight=0.0f;
		this.m_bgRect=null;
		this.m_bgCircles=new c_Sprite[2];
		this.m_tag=null;
		this.m_puzzleData=null;
		this.m_wordIndex=0;
		this.m_wasUsed=false;
	}
}
