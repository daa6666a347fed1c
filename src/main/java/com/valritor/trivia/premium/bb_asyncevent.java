package com.valritor.trivia.premium;

class bb_asyncevent
{
	static c_Stack2 g__sources;
	static c_IAsyncEventSource g__current;
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source)
	{
		g__sources.p_Push(t_source);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source)
	{
		if(t_source==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach(t_source);
	}
	/**
	 * Runs each source once. A source that removes itself clears g__current, so the index stays
	 * on the source that moved into its place.
	 */
	public static void g_UpdateAsyncEvents()
	{
		if(g__current!=null){
			return;
		}
		int t_i=0;
		while(t_i<g__sources.p_Length()){
			g__current=g__sources.p_Get(t_i);
			g__current.p_UpdateAsyncEvents();
			if(g__current!=null){
				t_i+=1;
			}
		}
		g__current=null;
	}
}
