/*
 * Callback that runs when a c_Action finishes on a node.
 */
package com.valritor.trivia.premium;

interface c_IActionCallback
{
	public void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
