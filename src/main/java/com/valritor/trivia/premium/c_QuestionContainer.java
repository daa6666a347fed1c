/*
 * Lays out a puzzle question as wrapped rows of plain text labels and answer containers inside a
 * box of fixed width. initWith2 stores the puzzle, builds one answer container per puzzle word
 * from index 1 up, then calls rebuildLines. rebuildLines tokenizes the question, swaps answer
 * words for their containers (cloning on repeated use), wraps the tokens into line nodes and
 * centres them. updateAnswerContainer later refreshes one answer's label and the label of every
 * clone with the same word index. Only the first constructor creates the two lists and the lines
 * node that these methods rely on.
 */
package com.valritor.trivia.premium;

class c_QuestionContainer extends c_Node2d{
	c_ArrayList7 m_answers=null;
	/**
	 * Extra containers made when an answer word occurs again in the question, kept so
	 * updateAnswerContainer can refresh them together with the original.
	 */
	c_ArrayList7 m_clones=null;
	float m_answerFontHeight=.0f;
	public final c_QuestionContainer m_QuestionContainer_new(float t_width,float t_height,float t_answerFontHeight){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_answers=new c_ArrayList7().m_ArrayList_new();
		m_clones=new c_ArrayList7().m_ArrayList_new();
		m_answerFontHeight=t_answerFontHeight;
		p_addChild(m_linesContainer=new c_Node2d().m_Node2d_new());
		return this;
	}
	public final c_QuestionContainer m_QuestionContainer_new2(){
		super.m_Node2d_new();
		return this;
	}
	c_Node2d m_linesContainer=null;
	c_PuzzleData m_puzzleData=null;
	public final void p_rebuildLines(){
		m_linesContainer.p_removeAllChildren();
		c_ArrayList4 t_lines=new c_ArrayList4().m_ArrayList_new();
		// Split the question into words, keeping spaces and punctuation as separate tokens
		c_StringArrayList t_words=bb_utilities.g_splitString(m_puzzleData.m_question," "+"-,.!?"+String.valueOf((char)191)+";:()'\"",true);
		c_Node2d t_currentLine=new c_Node2d().m_Node2d_new();
		t_currentLine.p_setSize(0.0f,m_answerFontHeight,true,true);
		t_lines.p_Add2(t_currentLine);
		float t_maxSize=0.0f;
		for(int t_i=0;t_i<t_words.p_Size();t_i=t_i+1){
			String t_word=t_words.p_GetString(t_i);
			c_Node2d t_label=null;
			int t_indexOfWord=m_puzzleData.p_findWord(t_word);
			// Results above zero are 1-based answer numbers: initWith2 adds word i at list
			// position i-1. The first occurrence marks the container as used, and every later
			// occurrence gets its own clone.
			if(t_indexOfWord>0){
				// Answer words that appear more than once get a cloned container
				c_AnswerContainer t_answer=m_answers.p_Get2(t_indexOfWord-1);
				if(t_answer.m_wasUsed==true){
					t_answer=t_answer.p_createClone();
					m_clones.p_Add4(t_answer);
				}else{
					t_answer.m_wasUsed=true;
				}
				t_label=t_answer;
			}else{
				// The scale makes the text exactly m_answerFontHeight tall, e.g. a target of 30
				// over a font height of 20 gives 1.5.
				c_Label t_textLabel=new c_Label().m_Label_new(t_word,bb_uigraphics.g_smallFont,m_answerFontHeight/bb_uigraphics.g_smallFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
				t_label=t_textLabel;
				if(c_ImageManager.m_isNightMode){
					t_textLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
				}else{
					t_textLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
				}
			}
			float t_lw=t_label.p_width();
			// Start a new line when the token does not fit, but never break before punctuation
			if(t_currentLine.p_width()+t_lw>p_width() && ("-,.!?"+String.valueOf((char)191)+";:()'\"").indexOf(t_word,0)==-1){
				if(t_currentLine.p_width()>t_maxSize){
					t_maxSize=t_currentLine.p_width();
				}
				t_currentLine=new c_Node2d().m_Node2d_new();
				t_currentLine.p_setSize(0.0f,m_answerFontHeight,true,true);
				t_lines.p_Add2(t_currentLine);
				if(t_word.compareTo(" ")==0){
					continue;
				}
			}
			if(t_word.compareTo(" ")==0){
				// Spaces advance the line by only 35% of their label width.
				t_lw*=0.35f;
			}
			t_label.p_setPosition(t_currentLine.p_width()+t_lw*0.5f,t_currentLine.p_height()*0.5f);
			t_currentLine.p_addChild(t_label);
			t_currentLine.p_setSize(t_currentLine.p_width()+t_lw,t_currentLine.p_height(),false,false);
		}
		if(t_currentLine.p_width()>t_maxSize){
			t_maxSize=t_currentLine.p_width();
		}
		// The height is rows times font height; with three rows at 20 the rows sit at y 10, 30 and
		// 50, each centred on the widest row.
		m_linesContainer.p_setSize(t_maxSize,t_lines.p_Size()*m_answerFontHeight,true,true);
		m_linesContainer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		for(int t_i2=0;t_i2<t_lines.p_Size();t_i2=t_i2+1){
			c_Node2d t_line=t_lines.p_Get2(t_i2);
			t_line.p_setPosition(m_linesContainer.p_width()*0.5f,t_i2*m_answerFontHeight+m_answerFontHeight*0.5f);
			m_linesContainer.p_addChild(t_line);
		}
	}
	public final void p_initWith2(c_PuzzleData t_puzzle){
		m_puzzleData=t_puzzle;
		m_answers.p_Clear();
		m_clones.p_Clear();
		for(int t_i=1;t_i<t_puzzle.m_words.p_Size();t_i=t_i+1){
			t_puzzle.m_words.p_Get2(t_i);
			c_AnswerContainer t_answer=new c_AnswerContainer().m_AnswerContainer_new(m_answerFontHeight*0.9f,true,false);
			t_answer.p_initWith3(t_puzzle,t_i);
			m_answers.p_Add4(t_answer);
		}
		p_rebuildLines();
	}
	public final c_AnswerContainer p_updateAnswerContainer(int t_index){
		// t_index uses the same 1-based numbering as rebuildLines.
		c_AnswerContainer t_answer=m_answers.p_Get2(t_index-1);
		t_answer.p_updateWordLabel();
		for(int t_i=0;t_i<m_clones.p_Size();t_i=t_i+1){
			c_AnswerContainer t_clone=m_clones.p_Get2(t_i);
			if(t_clone.m_wordIndex==t_index){
				t_clone.p_updateWordLabel();
			}
		}
		return t_answer;
	}
}
