/*
 * Source of asynchronous events, advanced by calling p_UpdateAsyncEvents.
 */
package com.valritor.trivia.premium;

interface c_IAsyncEventSource{
	public void p_UpdateAsyncEvents();
}
