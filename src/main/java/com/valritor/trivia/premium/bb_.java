/*
 * Sets up the program's global state and its startup entry points. bbInit resets static fields
 * across many helper classes, then fills per-language text tables, colour palettes, game constants
 * and store URL tables. bbMain sets the normal frame rate, creates the activity and loads data.
 * bbInit also writes g_NORMAL_FPS and g_activity, so bbMain's values last only if it runs after
 * bbInit. g_makeWindowsStoreUrl stands apart and builds a store link from an id.
 */
package com.valritor.trivia.premium;

class bb_
{
	static c_AdManager g_adManager;
	static boolean g_isPayingUser;
	/**
	 * Holds eight URI prefixes, indexed in step with g_packageId; empty entries have no prefix.
	 */
	static String[] g_marketUriBase;
	static String[] g_packageId;
	/**
	 * Starts at 0 in bbInit; nothing in this file reads it.
	 */
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	static c_BitmapFont g_thinFont;
	
	/**
	 * Always returns 0; it lowers the normal frame rate from the 60 set in bbInit to 30.
	 */
	public static int bbMain() {
		bb_director.g_NORMAL_FPS = 30;
		bb_director.g_activity = (new c_GameActivity()).m_GameActivity_new();
		// Loads data only after the activity exists, since g_activity is assigned on the line
		// before.
		c_Data.m_loadData();
		return 0;
	}
	
	// Ids containing '-' are phone-store GUIDs and use the zune: scheme
	public static String g_makeWindowsStoreUrl( String id, boolean review ) {
		// Matches a hyphen at any position, including the first; a null id throws
		// NullPointerException here.
		if( id.indexOf( "-") != -1 ) {
			// Example: id "a-1" with review true yields the review form with appid=a-1, and with
			// review false the navigate form with appId=a-1.
			if( review ) return "zune:reviewapp?appid=" + id;
			return "zune:navigate?appId=" + id;
		}
		// Ids without a hyphen get the web store address, whatever review is.
		return "https://www.microsoft.com/store/apps/" + id;
	}
	
	/**
	 * Always returns 0; besides setting constants, it puts shared singletons, devices and scene
	 * state back to null, zero or empty before the game starts.
	 */
	public static int bbInit() {
		bb_director.g_NORMAL_FPS = 60;
		bb_app.g__app = null;
		bb_app.g__delegate = null;
		bb_app.g__game = BBGame.Game();
		bb_director.g_activity = null;
		// Creates one token that is shared and reused, built with -1 and null.
		c_JSONToken.m_reusableToken = (new c_JSONToken()).m_JSONToken_new(-1,null);
		bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
		// Leaves the reverse lookup table empty while setting the standard 64-character alphabet,
		// where a character's position is its 6-bit value.
		c_Base64.m_toInt = bb_std_lang.emptyIntArray;
		c_Base64.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		c_XORCipher.m_keyq = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
		c_Data.m_data = null;
		// -1 lies outside the 0..9 range of the language tables below, so it can't index them
		// directly.
		bb_director.g_uiLanguageId = -1;
		c_Data.m_langPack = null;
		bb_graphics.g_device = null;
		bb_graphics.g_context = (new c_GraphicsContext()).m_GraphicsContext_new();
		c_Image.m_DefaultFlags = 0;
		bb_audio.g_device = null;
		bb_input.g_device = null;
		bb_app.g__devWidth = 0;
		bb_app.g__devHeight = 0;
		// An empty array rather than null, so code that loops over display modes sees zero
		// entries.
		bb_app.g__displayModes = new c_DisplayMode[0];
		bb_app.g__desktopMode = null;
		bb_graphics.g_renderDevice = null;
		c_JSONData.m_humanReadable = false;
		c_JSONData.m_tabCount = 0;
		bb_app.g__updateRate = 0;
		bb_director.g_soundManager = null;
		c_JSONData.m_escapeUnicode = true;
		c_JSONData.m_escapeForwardSlash = true;
		bb_director.g_scrollThreshold = 0f;
		bb_director.g_activeScene = null;
		// A low rate used while paused, beside the normal rate set above and in bbMain.
		bb_director.g_PAUSED_FPS = 4;
		bb_director.g_invalidated = false;
		// A new, empty scene stack each time bbInit runs, with no active scene.
		bb_director.g_sceneStack = (new c_ArrayList()).m_ArrayList_new();
		bb_asyncevent.g__current = null;
		bb_asyncevent.g__sources = (new c_Stack2()).m_Stack_new();
		c_Stack2.m_NIL = null;
		bb_director.g_onlyDrawInvalidated = false;
		g_ratingInvitationMode = 0;
		// A fixed seed, so bb_random starts from the same state after every bbInit.
		bb_random.g_Seed = 1234;
		g_isPayingUser = false;
		c_ImageManager.m_isNightMode = false;
		bb_collections.g_DEFAULT_COMPARATOR = (new c_DefaultComparator()).m_DefaultComparator_new();
		bb_director.g_imagePool = (new c_ImagePool()).m_ImagePool_new();
		c_UIGraphics.m_COLOR_GREY_64 = new int[]{64,64,64};
		// Ten flags in the order of g_langCodesLong: the first seven languages are on, and zh, ja
		// and ko (indices 7 to 9) are off.
		c_Data.m_langActive = new int[]{1,1,1,1,1,1,1,0,0,0};
		// This order fixes the index of every per-language array, e.g. m_play[2] is "ИГРАТЬ" (ru)
		// and m_play[7] is "玩" (zh).
		bb_director.g_langCodesLong = new String[]{"en","fr","ru","es","pt","de","it","zh","ja","ko"};
		c_UIGraphics.m_SAFE_MARGINS = bb_std_lang.emptyFloatArray;
		c_ImageManager.m_COLOR_D_RED = new int[]{235,95,80};
		c_ImageManager.m_COLOR_D_ORANGE = new int[]{254,148,88};
		c_ImageManager.m_COLOR_D_YELLOW = new int[]{254,207,65};
		c_ImageManager.m_COLOR_D_GREEN = new int[]{144,184,111};
		c_ImageManager.m_COLOR_D_BLUE = new int[]{112,168,255};
		c_ImageManager.m_COLOR_D_PURPLE = new int[]{140,88,162};
		// Six RGB triples; each entry refers to the same array as its named colour field.
		c_ImageManager.m_D_PALETTE = new int[][]{c_ImageManager.m_COLOR_D_RED,c_ImageManager.m_COLOR_D_ORANGE,c_ImageManager.m_COLOR_D_YELLOW,c_ImageManager.m_COLOR_D_GREEN,c_ImageManager.m_COLOR_D_BLUE,c_ImageManager.m_COLOR_D_PURPLE};
		// Assigns the reference, so m_PALETTE and m_D_PALETTE share one array.
		c_ImageManager.m_PALETTE = c_ImageManager.m_D_PALETTE;
		c_UIText.m_language = new String[]{"English","Français","Русский","Español","Português","Deutsch","Italiano","中文","日本語","한국어"};
		c_UIGraphics.m_COLOR_WHITE = new int[]{255,255,255};
		bb_textmanager.g_FONT_HEIGHT_MULTIPLIER = 1.0f;
		bb_uigraphics.g_smallFont = null;
		g_thinFont = null;
		bb_uigraphics.g_boldFont = null;
		c_UIText.m_play = new String[]{"PLAY","JOUER","ИГРАТЬ","JUGAR","JOGAR","SPIEL","GIOCARE","玩","遊ぶ","플레이"};
		c_UIText.m_reset = new String[]{"RESET","RESET","ОЧИСТИТЬ","RESET","RESETAR","ZURÜCKSTELLEN","RESET","重置","リセット","재설정"};
		c_UIGraphics.m_COLOR_GREY_248 = new int[]{248,248,248};
		c_UIGraphics.m_COLOR_GREY_96 = new int[]{96,96,96};
		c_UIText.m_eraseWarning = new String[]{"All progress\nwill be erased!","Tout progres\nsera effacé!","Все уровни\nбудут очищены!","¡Todo progreso sera borrado!","Todo progresso será apagado!","Alle Fortschritte werden gelöscht!","Tutti i livelli saranno azzerati!","所有进度都会被删除！","すべての進行状況\nが消去されます！","모든 진행 사항이 지워집니다!"};
		c_UIText.m_cancel = new String[]{"CANCEL","ANNULER","ОТМЕНИТЬ","ANULAR","CANCELAR","KÜNDIGEN","CANCELLARE","取消","キャンセルする","취소"};
		c_UIText.m_languageLabel = new String[]{"language","langue","язык","lengua","língua","Sprache","lingua","语言","言語","언어"};
		// Level counts per language; the three inactive languages get 0, matching m_langActive.
		c_Data.m_LEVEL_COUNT = new int[]{16,16,16,13,13,13,13,0,0,0};
		c_UIGraphics.m_COLOR_GREY_224 = new int[]{224,224,224};
		c_UIGraphics.m_COLOR_GREY_128 = new int[]{128,128,128};
		c_UIText.m_loading = new String[]{"please wait","chargement en cours","подождите пожалуйста","espere por favor","aguarde por favor","bitte warten","attendere prego","请稍候","お待ちください","잠시 기다려 주십시오"};
		// One-letter codes in the same order; German is "g", not "d".
		bb_director.g_langCodesShort = new String[]{"e","f","r","s","p","g","i","c","j","k"};
		c_UIGraphics.m_COLOR_GREY_48 = new int[]{48,48,48};
		c_UIText.m_chooseLevel = new String[]{"choose level","choisir niveau","выбери уровень","eligir el nivel","escolher o nível","Ebene wählen","scegliere il livello","选择等级","レベルを選択する","레벨 선택"};
		c_UIGraphics.m_COLOR_GREY_192 = new int[]{192,192,192};
		c_UIGraphics.m_COLOR_GREY_160 = new int[]{160,160,160};
		c_UIText.m_level = new String[]{"level","niveau","уровень","nivel","nível","Ebene","livello","等级","レベル","레벨"};
		g_adManager = null;
		// Eight slots, and index 7 holds the same prefix g_makeWindowsStoreUrl uses for hyphenated
		// ids without review; slots 0 and 6 are empty.
		g_marketUriBase = new String[]{"","market://details?id=","amzn://apps/android?p=","market://details?id=","itms-apps://itunes.apple.com/app/id","com.bn.sdk.shop.details","","zune:navigate?appId="};
		c_AdManager.m_dataURL = "http://apps.maker.example/ads/";
		bb_tweening.g_initialized = false;
		// 31 slots, which start null by Java's array defaults.
		bb_tweening.g_TweenFunc = new c_Tweener[31];
		c_UIGraphics.m_COLOR_GREY_80 = new int[]{80,80,80};
		c_ClueArea.m__colorIndex = 0;
		c_UIText.m_nextLevelUnlocked = new String[]{"next level is unlocked","le prochain niveau est maintenant débarré","следующий уровень теперь открыт","el próximo nivel ya está disponible","próximo nível está desbloqueado","nächste Stufe ist nun freigeschaltet","Il livello successivo è ora sbloccato","下一等级已解锁","次のレベルがアンロックされました","다음 레벨이 잠금해제됩니다."};
		c_UIText.m_help = new String[]{"HELP","AIDE","ПОДСКАЗКА","AYUDA","AJUDA","HILFE","ASSISTENZA","帮助","ヘルプ","도움말"};
		// Indexed [language][option] with three options; column j matches column j of
		// m_hbSmallText, e.g. English "REVEAL" with "two letters" and "SHUFFLE" with "all tiles".
		c_TextManager.m_hbBigText = new String[][]{new String[]{"REVEAL","REVEAL","SHUFFLE"},new String[]{"DÉVOILER","DÉVOILER","MÉLANGER"},new String[]{"ПОКАЗАТЬ","ПОКАЗАТЬ","ПЕРЕТАСОВАТЬ"},new String[]{"REVELAR","REVELAR","MEZCLAR"},new String[]{"MOSTRAR","MOSTRAR","MISTURAR"},new String[]{"ZEIGEN","ZEIGEN","MISCHEN"},new String[]{"RIVELARE","RIVELARE","MESCOLARE"},new String[]{"显示","显示","重置"},new String[]{"表示する","表示する","シャッフルする"},new String[]{"표시하기","표시하기","섞기"}};
		c_TextManager.m_hbSmallText = new String[][]{new String[]{"two letters","one word","all tiles"},new String[]{"deux lettres","un mot","toutes les tuiles"},new String[]{"две буквы","одно слово","все буквы"},new String[]{"dos letras","una palabra","todas las letras"},new String[]{"duas letras","uma palavra","todas as letras"},new String[]{"zwei Buchstaben","ein Wort","alle Buchstaben"},new String[]{"due lettere","una parola","tutte le lettere"},new String[]{"一个字母","一个单词","所有字母"},new String[]{"1文字","1ワード","すべての文字"},new String[]{"1글자","한 단어","모든 글자"}};
		c_UIText.m_free = new String[]{"free","gratuit","даром","gratuito","grátis","kostenlos","gratis","免费","フリー","무료"};
		c_UIText.m_solved = new String[]{"solved","complété","решено","resuelto","resolvido","gelöst","risolto","已解答","解決済み","해결"};
		c_UIText.m_of = new String[]{"of","sur","из","de","de","von","di","/","の","의"};
		c_KeyboardArea.m_ROWS = 5;
		// Costs sit in one-element arrays, as do m_points and m_UNLOCK_THRESHOLD below.
		c_Data.m_letterCost = new int[]{50};
		c_Data.m_wordCost = new int[]{100};
		// Indexed [step][language], the reverse of m_hbBigText, with three steps; zh, ja and ko
		// hold empty strings.
		c_TextManager.m_tutorialText = new String[][]{new String[]{"Find missing words using photos as hints.","Trouver tous les mots en utilisant les photos comme indices.","Найди все слова используя фотографии для подсказки.","Trate de encontrar todas las palabras. Utilice fotos como pistas.","Tente encontrar todas as palavras. Use fotos como pistas.","Versuchen Sie, alle Wörter zu finden. Verwenden Sie diese Bilder als Hinweise.","Trova tutte le parole. Usare le foto come indizi.","","",""},new String[]{"Tap a photo to zoom in for a closer look.","Appuyez sur la photo pour la voir de plus près.","Нажми на любое фото, чтобы его увеличить.","Toque en cualquier fotografía para verla más grande.","Toque na foto para vê-lo mais de perto.","Tippen Sie auf ein Foto, um es zu vergrößern.","Toccare una foto per ingrandirla.","","",""},new String[]{"Now answer the question. Good luck!","Maintenant répondez à la question. Bonne chance!","Теперь ответь на вопрос. Удачи!","Ahora responder a la pregunta. ¡Buena suerte!","Agora, responda a pergunta. Boa sorte!","Beantworten Sie jetzt die Frage bitte. Viel Glück!","Ora rispondere alla domanda. Buona fortuna!","","",""}};
		// The usual overshoot constant for back-style easing.
		bb_tweening.g_Bounce = 1.70158f;
		bb_tweening.g_Power = 1.0f;
		bb_tweening.g_Amplitude = 1.0f;
		c_UIGraphics.m_COLOR_BLACK = new int[]{0,0,0};
		// Parallel to g_marketUriBase; only indices 2 and 3 carry a package id, and both are the
		// same.
		g_packageId = new String[]{"","","com.valritor.trivia.premium","com.valritor.trivia.premium","","","",""};
		g_ratingInvitationShown = false;
		c_UIText.m_bonus = new String[]{"BONUS","BONUS","ПРИЗ","BONUS","BONUS","BONUS","BONUS","奖励","ボーナス","보너스"};
		c_UIText.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it","Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion","Если игра понравилась, напиши отзыв","Si les gusta este juego, por favor, denos su opinión","Se você curte esse jogo, por favor avalie","Wenn Ihnen dieses Spiel spass macht, bewerten Sie es","Se ti piace questo gioco,\nper favore dacci il tuo commento","如果您喜欢这个游戏，\n请为它评分","このゲームをお楽しみいただけましたら、\n評価をお願いいたします","이 게임이 마음에 드시면, 평가해 주세요"};
		// Entries begin with a space or a line break, not a capital, so they read as a
		// continuation of the rating invitation text.
		c_TextManager.m_rateInvitationWithCoins = new String[]{"\nand receive\nextra 100 coins.","\net recevez\n100 pièces de plus."," и получи 100 монет!"," y reciben 100 monedas suplementarias."," e receba 100 créditos extras."," und erhalten Sie 100 extra Münzen."," e ricevere un extra di 100 monete.","\n并获得额外的100个硬币。","\n評価いただくと、\nコインを100枚獲得していただけます"," 그리고 추가 100개의 코인을 받을 수 있습니다."};
		c_UIText.m_rateInvitationFree = new String[]{".\nYour opinion matters!",".\nVotre opinion est important!",".\nТвое мнение очень важно!",".\n¡Su opinión es muy importante!",".\nSua opinião é importante!",".\nIhre Meinung ist uns wichtig!",".\nLa tua opinione è importante!","。\n您的意见很重要！","また是非、\n皆様のご意見をお聞かせください",". 여러분의 의견은 소중합니다!"};
		c_UIText.m_rate = new String[]{"RATE","CRITIQUER","ОТЗЫВ","CRITICAR","AVALIAR","BEWERTEN","CRITICARE","评分","評価する","평가"};
		c_UIText.m_close = new String[]{"CLOSE","FERMER","ЗАКРЫТЬ","CERRAR","ENCERRAR","SCHLIESSEN","TERMINARE","关闭","閉じる","닫기"};
		c_Data.m_points = new int[]{10};
		// Stores 5 as the single threshold value, beside 10 points.
		c_Data.m_UNLOCK_THRESHOLD = new int[]{5};
		// Rows differ in length: Spanish, Portuguese and German have five phrases, the rest four.
		c_UIText.m_bravoText = new String[][]{new String[]{"Excellent!","Perfect!","Well done!","Good job!"},new String[]{"Excellent!","Parfait!","Félicitations!","Bravo!"},new String[]{"Отлично!","Замечательно!","Успех!","Браво!"},new String[]{"¡Excelente!","¡Correcto!","¡Perfecto!","¡Muy bien!","¡Qué bien!"},new String[]{"Excelente!","Correto!","Perfeito!","Muito bem!","Bravo!"},new String[]{"Ausgezeichnet!","Richtig!","Perfekt!","Gut gemacht!","Good job!"},new String[]{"Eccellente!","Perfetto!","Congratulazione!","Brava!"},new String[]{"太棒了！","完美！","很好！","不错！"},new String[]{"素晴らしい！","パーフェクト！","お見事！","よくできました！"},new String[]{"멋집니다!","완벽합니다!","잘했습니다!","우수합니다!"}};
		c_UIText.m_nxt = new String[]{"NEXT","SUIVANT","ДАЛЬШЕ","SIGUIENTE","PRÓXIMO","NÄCHSTE","CONTINUARE","下一个","次へ","다음"};
		return 0;
	}
}
