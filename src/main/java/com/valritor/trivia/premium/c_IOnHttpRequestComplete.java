/*
 * Callback that is given the finished c_HttpRequest when an HTTP request completes.
 */
package com.valritor.trivia.premium;

interface c_IOnHttpRequestComplete{
	public void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
