/*
 * Queues an image load as an async event source; the image arrives through t_onComplete, not as a
 * return value.
 */
package com.valritor.trivia.premium;

class bb_asyncloaders
{
	public static void g_LoadImageAsync(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete)
	{
		bb_asyncevent.g_AddAsyncEventSource((new c_AsyncImageLoader()).m_AsyncImageLoader_new(t_path,t_frames,t_flags,t_onComplete));
	}
}
