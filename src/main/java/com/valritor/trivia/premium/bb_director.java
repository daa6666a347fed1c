package com.valritor.trivia.premium;

class bb_director
{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_MainActivity g_activity;
	static c_SharedPreferences g_sharedPreferences;
	static int g_uiLanguageId;
	static String[] g_langCodesLong;
	static String[] g_langCodesShort;
	static c_SoundManager g_soundManager;
	static c_ImagePool g_imagePool;
	static float g_scrollThreshold;
	static c_Scene g_activeScene;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static c_ArrayList g_sceneStack;
	/**
	 * The old scene gets onDestroy when t_destroyOld is set, the new one onCreate when t_create is
	 * set. The next frame draws the new scene.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_destroyOld,boolean t_create){
		if(t_destroyOld && g_activeScene!=null){
			g_activeScene.p_onDestroy();
		}
		g_activeScene=t_scene;
		if(t_create){
			t_scene.p_onCreate();
		}
		g_invalidated=true;
	}
}
