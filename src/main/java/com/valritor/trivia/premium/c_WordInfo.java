package com.valritor.trivia.premium;

class c_WordInfo{
	String m_word="";
	String m_photoPath="";
	/**
	 * Index of the word in the question text; -1 for the answer, which has no photo.
	 */
	int m_posInQuestion=-1;
	c_StringArrayList m_syllables=null;
	/**
	 * 0 unsolved, 1 solved.
	 */
	int m_status=0;
	int m_purchasedCount=0;
	boolean m_isSolvedByHint=false;
	public final c_WordInfo m_WordInfo_new(){
		return this;
	}
	/**
	 * A replayed word starts over: unsolved, nothing bought.
	 */
	public final void p_clearSolvedStatus(){
		m_status=0;
		m_purchasedCount=0;
		m_isSolvedByHint=false;
	}
}
