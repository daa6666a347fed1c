/*
 * Operations a puzzle scene offers its parts: colours, solving, help, zoomed clues, particle
 * emitters, word checking, keyboard refills and leaving the scene.
 */
package com.valritor.trivia.premium;

interface c_IPuzzleScene
{
	public int[] p_getBgColor();
	public void p_onWordSolved(c_PuzzleData t_puzzle,int t_wordId);
	public void p_showHelpDialog();
	public void p_showZoomedClue(c_Node2d t_node,boolean t_show);
	public void p_fireEmitter(int t_index,float t_x,float t_y,float t_delay);
	public void p_checkWord(String t_word);
	public void p_onKeyboardRefilled();
	public void p_exitScene(boolean t_showAdDialog);
}
