package com.valritor.trivia.premium;

/**
 * Loads its image on the next g_UpdateAsyncEvents, then leaves the sources and calls back.
 */
class c_AsyncImageLoader extends Object implements c_IAsyncEventSource
{
	String m_path="";
	int m_frames=0;
	int m_flags=0;
	c_IOnLoadImageComplete m_onComplete=null;
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete)
	{
		m_path=t_path;
		m_frames=t_frames;
		m_flags=t_flags;
		m_onComplete=t_onComplete;
		return this;
	}
	public final void p_UpdateAsyncEvents()
	{
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m_onComplete.p_OnLoadImageComplete(bb_graphics.g_LoadImage(m_path,m_frames,m_flags),m_path,this);
	}
}
