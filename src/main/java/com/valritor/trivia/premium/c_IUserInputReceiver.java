/*
 * Something that can take the current touch input and reports whether it used it.
 */
package com.valritor.trivia.premium;

interface c_IUserInputReceiver
{
	public boolean p_receiveInput();
}
