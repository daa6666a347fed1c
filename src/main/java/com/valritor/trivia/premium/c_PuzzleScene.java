/*
 * Runs one level of the word puzzle: the constructor lays out the backdrop, header, clue area,
 * input line, keyboard, help dialog and star emitters, and p_initWith then loads the level's words
 * and starts the first puzzle. m_words is a queue that p_startNextPuzzle consumes from the front,
 * and m_level, m_isReplay and m_solvedCount decide costs, rewards, saving and the tutorial. Taps
 * pass through p_receiveInput, which gives each visible layer first claim. When a word is solved,
 * p_onWordSolved locks the inputs, updates counts and saved data, and the keyboard refill then
 * leads either to the next puzzle or to the next button, which ends in the rate-us dialog or a
 * return to the level scene. The constructor must run before p_initWith, because p_initWith uses
 * the header, keyboard and help dialog it creates.
 */
package com.valritor.trivia.premium;

class c_PuzzleScene extends c_Scene implements c_IPuzzleScene, c_IDialogCallback
{
	/**
	 * The empty array is kept in day mode and grey in night mode; p_getBgColor hands it out as it
	 * is.
	 */
	int[] m_bgColor = bb_std_lang.emptyIntArray;
	c_Shade m_clueShade = null, m_dlgShade = null;
	c_HeaderArea m_headerArea = null;
	c_ClueArea m_clueArea = null;
	c_InputContainer m_inputLine = null;
	c_KeyboardArea m_keyboard = null;
	c_PictureHelpDialog m_helpDialog = null;
	/**
	 * Six emitters exist, but p_showNextButton only fires indices 0 to 3.
	 */
	c_Emitter[] m_starEmitters = new c_Emitter[6];
	int m_level = 0;
	boolean m_isReplay = false;
	/**
	 * Replaced wholesale by p_initWith, then drained from the front by p_startNextPuzzle.
	 */
	c_ArrayList12 m_words = new c_ArrayList12().m_ArrayList_new();
	/**
	 * Counts whole puzzles, not words; p_onWordSolved measures it against ten to decide unlocking.
	 */
	int m_solvedCount = 0;
	c_TutorialLayer m_instructionsLayer = null;
	c_TextPopup m_msgPopup = null;
	c_PurchaseDialog m_purchaseDialog = null;
	c_RateUsDialog m_rateUsDialog = null;
	c_AdDialog m_adDialog = null;
	c_SimpleButton m_nextButton = null;
	c_Label m_msgLabel = null;
	
	public final c_PuzzleScene m_PuzzleScene_new()
	{
		super.m_Scene_new();

		c_Sprite t_bluePrint = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));

		if (c_ImageManager.m_isNightMode)
		{
			m_bgColor = c_UIGraphics.m_COLOR_GREY_64;
			t_bluePrint.p_setColor2(m_bgColor);
		}
		else
		{
			m_bgColor = bb_std_lang.emptyIntArray;
			t_bluePrint.p_clearColor();
		}		
		
		// The 16-pixel white square is stretched to the full scene and anchored at its top-left
		// corner, so it covers the screen.
		t_bluePrint.p_setSize(p_width(), p_height(), true, true);
		t_bluePrint.p_setAnchorPoint(0, 0);
		p_addChild(t_bluePrint);
		
		// full screen shade for clue zoom
		m_clueShade = new c_Shade().m_Shade_new(false);
		m_clueShade.p_setSize(p_width(), p_height(), true, true);
		m_clueShade.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		// Layers used in this scene: clue shade 6, zoomed clue 7, dialog shade and front star
		// emitters 8, message label and next button 9, rate dialog 11, help dialog 13, tutorial
		// 14.
		p_addChild2(m_clueShade, 6);
		m_clueShade.p_visible2(false);
		
		m_dlgShade = new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(), p_height(), true, true);
		m_dlgShade.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild2(m_dlgShade, 8);
		m_dlgShade.p_visible2(false);
		
		m_headerArea = new c_HeaderArea().m_HeaderArea_new(p_width(), p_safeHeight() * 0.065f, this);
		m_headerArea.p_setAnchorPoint(0, 0);
		m_headerArea.p_setPosition(0, p_safeTopY());
		p_addChild(m_headerArea);
		
		// The same gap goes below the header, the clue area and the input line, and once more at
		// the bottom of the keyboard.
		final float t_margin = p_safeHeight() * 0.018f;
		
		// create clue area
		if (p_width() / p_height() > 0.6f) {
			m_clueArea = new c_ClueArea().m_ClueArea_new(p_width() * 0.85f, p_safeHeight() * 0.45f, this);
		} else {
			m_clueArea = new c_ClueArea().m_ClueArea_new(p_width() * 0.89f, p_safeHeight() * 0.45f, this);			
		}
		m_clueArea.p_setAnchorPoint(0.5f, 0);		
		m_clueArea.p_setPosition(p_width() * 0.5f, m_headerArea.p_bottom() + t_margin);
		p_addChild(m_clueArea);
		
		m_inputLine = new c_InputContainer().m_InputContainer_new(m_clueArea.p_width(), p_safeHeight() * 0.05f);
		m_inputLine.p_setAnchorPoint(0.5f, 0);		
		m_inputLine.p_setPosition(p_width() * 0.5f, m_clueArea.p_bottom() + t_margin);
		p_addChild(m_inputLine);
		
		// The keyboard's height is whatever safe space remains below the input line after one
		// margin above it and one below it.
		m_keyboard = new c_KeyboardArea().m_KeyboardArea_new(m_clueArea.p_width(), p_safeBottomY() - m_inputLine.p_bottom() - t_margin * 2, m_inputLine, this);
		m_keyboard.p_setAnchorPoint(0.5f, 0);
		m_keyboard.p_setPosition(p_width() * 0.5f, m_inputLine.p_bottom() + t_margin);
		p_addChild(m_keyboard);
		
		// Set only after the keyboard exists, since the keyboard's constructor already needs the
		// input line.
		m_inputLine.m_keyboard = m_keyboard;
		
		m_helpDialog = new c_PictureHelpDialog().m_PictureHelpDialog_new(p_safeHeight() * 0.45f, p_safeHeight() * 0.4f, c_UIText.m_help[bb_director.g_uiLanguageId], this);
		m_helpDialog.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog, 13);
		
		for (int t_i = 0; t_i < bb_std_lang.length(m_starEmitters); t_i++)
		{
			m_starEmitters[t_i] = new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png", "", 1, c_Image.m_DefaultFlags), null, null, true);
			m_starEmitters[t_i].p_setParticleSize(p_safeHeight() * 0.03f, 0.25f);
			m_starEmitters[t_i].p_setFadeRate(-0.5f, 0.1f);
			// An emission rate of 2000 with a cap of 20 particles releases each burst almost at
			// once; p_fireEmitter resets the count to start it again.
			m_starEmitters[t_i].p_setEmissionRate(2000 , 0);
			m_starEmitters[t_i].m_maxEmittedParticles = 20;
			m_starEmitters[t_i].m_emissionAngleVar = 180;
			m_starEmitters[t_i].p_setParticleSpeed(p_safeHeight() * 0.3f, p_safeHeight() * 0.01f);
			m_starEmitters[t_i].p_setFriction(0.9f);
			m_starEmitters[t_i].p_setParticleAngularVelocity(0.0f, 90.0f);
			m_starEmitters[t_i].p_setParticleGrowthRate(-p_safeHeight() * 0.02f);
			m_starEmitters[t_i].p_setParticleLifespan(2.0f, 0.0f);
			m_starEmitters[t_i].m_particleAngleVar = 180;
			// Emitters 0 to 3 draw above the dialog shade at layer 8, and 4 and 5 draw at layer 5,
			// beneath the clue shade.
			if (t_i < 4) {
				p_addChild2(m_starEmitters[t_i], 8);	
			} else {
				p_addChild2(m_starEmitters[t_i], 5);	
			}
			m_starEmitters[t_i].p_cacheParticles(15);
		}

		return this;
	}
	
	public final void p_showTutorialStage(c_Point t_metrics)
	{
		// Stages 0 to 2 index the tutorial text, so any higher stage means the tutorial is over.
		if (m_instructionsLayer.m_stage > 2) {
			return;
		}
		
		m_instructionsLayer.p_visible2(true);
		m_instructionsLayer.p_showTextBox(c_TextManager.m_tutorialText[m_instructionsLayer.m_stage][bb_director.g_uiLanguageId], c_ImageManager.m_COLOR_D_GREEN);
		// Draws a horizontal drag of width metrics.x, centred on the screen at metrics.y below the
		// clue top; with a width of 540 and x of 200 it runs from 170 to 370.
		m_instructionsLayer.p_doDrag((p_width() - t_metrics.m_x) * 0.5f, m_clueArea.p_top() + t_metrics.m_y, (p_width() + t_metrics.m_x) * 0.5f, m_clueArea.p_top() + t_metrics.m_y, c_ImageManager.m_COLOR_D_RED);
	}
	
	public final void p_startNextPuzzle()
	{
		// Heads for which p_initWith2 returns true are dropped, and the first one that returns
		// false stays at the head of the queue.
		while (m_words.p_Size() > 0 && m_clueArea.p_initWith2(m_words.p_GetFirst()))
		{
			m_words.p_RemoveFirst();
		}
		
		// The tutorial runs only on level 0 before any puzzle is solved, which is also the only
		// case in which p_initWith creates m_instructionsLayer.
		if (m_level == 0 && m_solvedCount == 0)
		{
			boolean t_showTutorialStep3 = m_clueArea.p_getPuzzleData().p_isQuestionComplete();
			if (t_showTutorialStep3) {
				m_instructionsLayer.m_stage = 2;
			}
			// A completed question jumps to stage 2, and stage 2 is never shown otherwise; stages
			// 0 and 1 show as they are.
			if (m_instructionsLayer.m_stage != 2 || t_showTutorialStep3) {
				p_showTutorialStage(m_clueArea.p_getMetrics(m_instructionsLayer.m_stage));
			}
		}
		
		// Unlocks the three input parts that p_onWordSolved locked, after the input line is sized
		// to the longest word.
		m_inputLine.p_initWith4(m_clueArea.p_getMaxWordLength());
		m_keyboard.p_setLocked(false);
		m_clueArea.p_setLocked(false);
		m_inputLine.p_setLocked(false);		
	}
	
	public final void p_initWith(int t_level, boolean t_isReplay)
	{
		this.m_level = t_level;
		this.m_isReplay = t_isReplay;
		m_words = c_Data.m_getAllWordsForLevel(t_level, t_isReplay);
		// On replay the count is not reloaded and keeps its current value.
		if (!t_isReplay) m_solvedCount = c_Data.m_getSolvedPuzzleCount(t_level);
		m_headerArea.p_init7(t_level, m_solvedCount);		
		m_keyboard.p_initWith5(m_words);
		// The level index is clamped to the last table entry, so levels past the table reuse the
		// last cost. The last two items are free, and on replay all are.
		int[] t_itemCosts = new int[] { c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost) - 1, t_level)], c_Data.m_wordCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_wordCost) - 1, t_level)], 0, 0 };
		m_helpDialog.p_setItemCosts(t_isReplay ? new int[4] : t_itemCosts);
		// Refreshed after the costs change, so the buttons match the new prices.
		m_helpDialog.p_updateButtonStatus();
		// The null check keeps a second call to p_initWith from adding another tutorial layer.
		if (t_level == 0 && m_solvedCount == 0 && m_instructionsLayer == null)
		{
			m_instructionsLayer = new c_TutorialLayer();
			m_instructionsLayer.m_TutorialLayer_new();
			m_instructionsLayer.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
			p_addChild2(m_instructionsLayer, 14);
		}
		
		// Must come after the tutorial layer is created, since p_startNextPuzzle uses it on level
		// 0.
		p_startNextPuzzle();			
	}
	
	public final void p_exitScene(boolean t_showAdDialog)
	{
		boolean t_success = false;

		// As shown, p_showAdDialog returns false, so the scene is always replaced with the level
		// scene.
		if ( t_showAdDialog ) t_success = p_showAdDialog();
		if ( !t_success ) {
			bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(), true, true);
		}		
	}
	
	public final void p_onNextButtonPressed()
	{
		m_dlgShade.p_show(false);
		if (m_msgLabel != null) m_msgLabel.p_visible2(false);
		if (m_nextButton != null) m_nextButton.p_visible2(false);
		// Asks for a rating only while the invitation mode is below 2, the market URI and package
		// id are both non-empty, and the player has not rated yet.
		boolean t_showRateUsDialog = (bb_.g_ratingInvitationMode < 2 && bb_.g_marketUriBase[0].length() > 0 && bb_.g_packageId[0].length() > 0 && !c_Data.m_hasRated());

		if (t_showRateUsDialog)
		{			
			// Each call builds a new dialog and records that the invitation was shown.
			m_rateUsDialog = new c_RateUsDialog();
			m_rateUsDialog.m_RateUsDialog_new(p_safeHeight() * 0.4f, p_safeHeight() * 0.4f, c_UIText.m_bonus[bb_director.g_uiLanguageId], this);
			m_rateUsDialog.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog, 11);
			m_rateUsDialog.p_show(true);
			bb_.g_ratingInvitationShown = true;
		}
		else {
			p_exitScene(true);
		}		
	}
	
	public final boolean p_receiveInput()
	{
		// Nodes handled by the base scene come first; any that take the input stop the checks
		// below.
		boolean t_inputReceived = super.p_receiveInput();
		if (t_inputReceived) return true;
		
		// Each overlay, when visible, returns its own result even if false, so nothing beneath it
		// sees the input; order is message popup, tutorial, help, purchase, rate, ad.
		if (m_msgPopup != null && m_msgPopup.p_visible())
		{
			return m_msgPopup.p_receiveInput();
		}
		
		if (m_instructionsLayer != null && m_instructionsLayer.p_visible() && m_instructionsLayer.p_receiveInput())
		{
			// After the layer takes the input, stage 1 has its hint drawn again with stage 1
			// metrics.
			if (m_instructionsLayer.m_stage == 1) p_showTutorialStage(m_clueArea.p_getMetrics(1));
			return true;
		}
		
		if (m_helpDialog.p_visible())
		{		
			return m_helpDialog.p_receiveInput();
		}
		else if (m_purchaseDialog != null && m_purchaseDialog.p_visible())
		{
			return m_purchaseDialog.p_receiveInput();
		}
		else if (m_rateUsDialog != null && m_rateUsDialog.p_visible())
		{
			return m_rateUsDialog.p_receiveInput();
		}
		else if (m_adDialog != null && m_adDialog.p_visible())
		{
			return m_adDialog.p_receiveInput();
		}
		
		t_inputReceived = m_clueArea.p_receiveInput();
		if (t_inputReceived) return true;
		
		// Key code 27 is Escape; like the back button it leaves the scene and tries the ad dialog
		// first.
		if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0 || bb_director.g_activity.p_isBackPressed(false))
		{
			p_exitScene(true);
			return true;
		}
		
		if (bb_input.g_TouchHit(0) != 0)
		{	
			// While the next button is visible, taps outside it return false, so the input line,
			// keyboard and header ignore them.
			if (m_nextButton != null && m_nextButton.p_visible())
			{
				if (m_nextButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)))
				{
					bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
					p_onNextButtonPressed();
					return true;
				}
				return false;
			}
			
			t_inputReceived = m_inputLine.p_receiveInput();
			if (t_inputReceived) return true;
			
			t_inputReceived = m_keyboard.p_receiveInput();
			if (t_inputReceived) return true;
			
			t_inputReceived = m_headerArea.p_receiveInput();
			if (t_inputReceived) return true;
		}
		
		return false;
	}
	
	public final void p_checkWord(String t_word)
	{
		m_clueArea.p_checkWord(t_word);
	}
	
	/**
	 * A negative amount spends coins; the header count and the affordability of the help buttons
	 * are both refreshed.
	 */
	public final void p_addCoins(int t_amount)
	{
		c_Data.m_addCoins(t_amount);
		m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
		m_helpDialog.p_updateButtonStatus();
	}
	
	public final boolean p_showAdDialog()
	{
		return false;
	}
	
	public final void p_onWordSolved(c_PuzzleData t_puzzle, int t_wordId)
	{
		// All three stay locked until p_startNextPuzzle unlocks them.
		m_clueArea.p_setLocked(true);
		m_keyboard.p_setLocked(true);
		m_inputLine.p_setLocked(true);
		
		if (t_puzzle.p_isSolved())
		{
			m_solvedCount++;
		}
		
		m_headerArea.p_updateSolvedCount(m_solvedCount);
		
		c_WordInfo t_word = t_puzzle.m_words.p_Get2(t_wordId);
		
		if (!m_isReplay)
		{
			t_puzzle.p_save(t_wordId, false);
			
			if (!t_word.m_isSolvedByHint)
			{
				// Points come from the level index clamped to the table's end, and a word solved
				// by hint earns none.
				p_addCoins(c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points) - 1, m_level)]);
			}
			
			// Treats a level as ten puzzles; with a threshold of 3, the seventh solved puzzle
			// leaves 3 remaining and unlocks the next level, while levels past the table need all
			// ten.
			int t_remaining = 10 - m_solvedCount;
			int t_threshold;
			
			if (m_level < bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD))
			{
				t_threshold = c_Data.m_UNLOCK_THRESHOLD[m_level];
			}
			else
			{
				t_threshold = 0;
			}
			
			if (t_remaining <= t_threshold)
			{
				// unlock next level if required
				if (c_Data.m_getLevelStatus2(m_level + 1) != 1)
				{
					c_Data.m_unlockLevel(m_level + 1);
					m_clueArea.p_showInfoLabel(true, "");
				}
			}
			
			// Saved once, after both the puzzle state and the coin change.
			c_Data.m_saveData();
		}
		
		// Runs on replay too, so solved syllables are always cleared from the keyboard selection.
		m_keyboard.p_clearSelectionFor(t_word.m_syllables);
	}
	
	public final void p_fireEmitter(int t_index, float t_x, float t_y, float t_delay)
	{
		// Resetting the emitted count and the delay before setting m_emitting restarts a finished
		// burst.
		m_starEmitters[t_index].p_setPosition(t_x, t_y);
		m_starEmitters[t_index].m_emittedParticleCount = 0;
		m_starEmitters[t_index].p_setStartDelay(t_delay);
		m_starEmitters[t_index].m_emitting = true;
	}
	
	public final void p_showNextButton()
	{
		for (int t_i = 0; t_i < 4; t_i++)
		{
			// Random spots across the whole scene, started 0, 0.25, 0.5 and 0.75 seconds apart.
			p_fireEmitter(t_i, bb_random.g_Rnd3(p_width()), bb_random.g_Rnd3(p_height()), t_i * 0.25f);
		}
		
		m_dlgShade.p_show(true);
		bb_director.g_soundManager.p_playSound(1, -1, 1.0f);
		// The cast floors a random value below the list length, giving a valid index.
		int t_index = (int) bb_random.g_Rnd3(bb_std_lang.length(c_UIText.m_bravoText[bb_director.g_uiLanguageId]));
		String t_text = c_UIText.m_bravoText[bb_director.g_uiLanguageId][t_index];
		if (m_msgLabel == null)
		{
			m_msgLabel = new c_Label().m_Label_new(t_text, bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0, 0, "");
			p_addChild2(m_msgLabel, 9);
		}
		else
		{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText(t_text, "");
		}
		
		// Scales by whichever factor is smaller: fit to 8 percent of the safe height, or to 80
		// percent of the width; a 40 by 300 label with a safe height of 900 and a width of 540
		// gets min(1.8, 1.44) = 1.44.
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(p_safeHeight() * 0.08f / m_msgLabel.p_height(), p_width() * 0.8f / m_msgLabel.p_width()), true, true);
		m_msgLabel.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.35f);
		
		if (!c_ImageManager.m_isNightMode)
		{
			m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_D_ORANGE);
		}
		
		// Created once; later calls only show it again and place it one button height below the
		// label.
		if (m_nextButton == null)
		{
			final float t_buttonHeight = p_safeHeight() * 0.08f;
			final float t_buttonWidth = bb_math.g_Min2(t_buttonHeight * 5.0f, p_width() * 0.5f);
						
			m_nextButton = new c_SimpleButton().m_SimpleButton_new(t_buttonWidth, t_buttonHeight, c_UIText.m_nxt[bb_director.g_uiLanguageId], bb_uigraphics.g_boldFont, c_UIGraphics.m_COLOR_WHITE, c_ImageManager.m_COLOR_D_GREEN);
			p_addChild2(m_nextButton, 9);
			m_nextButton.p_setPosition(p_width() * 0.5f, m_msgLabel.p_bottom() + m_nextButton.p_height());
		}
		else
		{
			m_nextButton.p_visible2(true);
			m_nextButton.p_setPosition(p_width() * 0.5f, m_msgLabel.p_bottom() + m_nextButton.p_height());
		}
	}
	
	public final void p_onKeyboardRefilled()
	{
		m_inputLine.p_clearInput();
		
		// Play goes on while words are queued or the current clue is unsolved; otherwise the level
		// is finished.
		if (m_words.p_Size() > 0 || !m_clueArea.p_isSolved())
		{
			p_startNextPuzzle();
		}
		else
		{
			p_showNextButton();
		}
	}
	
	public final void p_showZoomedClue(c_Node2d t_node, boolean t_show)
	{
		m_clueShade.p_show(t_show);
		
		if (t_show)
		{
			// Layer 7 draws the node above the clue shade at 6.
			p_addChild2(t_node, 7);
		}
		else
		{
			p_removeChild(t_node);
		}
	}
	
	public final void p_showHelpDialog()
	{
		m_helpDialog.p_show(true);
	}
	
	public final int[] p_getBgColor()
	{
		return m_bgColor;
	}
	
	public final void p_onButtonPressed(c_Popup t_popUp, int t_buttonId)
	{
		if (t_popUp == m_helpDialog)
		{
			// Button 0 reveals with false at the letter cost, button 1 with true at the word cost,
			// and button 2 shuffles.
			if (t_buttonId == 0)
			{
				int t_coins = c_Data.m_getCoinCount();
				int t_cost = c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost) - 1, m_level)];
				
				// On replay the balance is not checked and nothing is charged.
				if (t_coins >= t_cost || m_isReplay)
				{
					c_PuzzleData t_puzzle = m_clueArea.p_revealLetters(false);
					// A null result means nothing was revealed, so nothing is charged.
					if (t_puzzle != null)
					{
						c_WordInfo t_word = t_puzzle.m_words.p_Get2(t_puzzle.m_lastPurchasedIndex);
						// The keyboard selects the word's tiles only once every syllable has been
						// purchased.
						if (t_word.m_purchasedCount == t_word.m_syllables.p_Size())
						{
							m_keyboard.p_selectTiles(t_word.m_syllables);
						}
						else
						{
							m_keyboard.p_clearSelection();
						}
						
						if (!m_isReplay)
						{
							p_addCoins(-t_cost);
							t_puzzle.p_save(t_puzzle.m_lastPurchasedIndex, true);
						}
					}
				}
			}
			else if (t_buttonId == 1)
			{
				int t_coins = c_Data.m_getCoinCount();
				int t_cost = c_Data.m_wordCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_wordCost) - 1, m_level)];
				
				if (t_coins >= t_cost || m_isReplay)
				{
					c_PuzzleData t_puzzle = m_clueArea.p_revealLetters(true);
					if (t_puzzle != null)
					{
						c_WordInfo t_word = t_puzzle.m_words.p_Get2(t_puzzle.m_lastPurchasedIndex);
						if (t_word.m_purchasedCount == t_word.m_syllables.p_Size())
						{
							m_keyboard.p_selectTiles(t_word.m_syllables);
						}
						else
						{
							m_keyboard.p_clearSelection();
						}
						
						if (!m_isReplay)
						{
							p_addCoins(-t_cost);
							t_puzzle.p_save(t_puzzle.m_lastPurchasedIndex, true);
						}
					}
				}
			}
			else if (t_buttonId == 2)
			{
				m_keyboard.p_shuffle();
			}
		}
		else if (t_popUp == m_rateUsDialog)
		{
			if (t_buttonId == 0)
			{
				c_Data.m_setRated(true);
				// Rating earns 100 coins and is saved before the browser opens; the scene then
				// exits without trying an ad.
				p_addCoins(100);
				c_Data.m_saveData();
				if (bb_.g_marketUriBase[0].length() > 0 && bb_.g_packageId[0].length() > 0)
				{
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[0] + bb_.g_packageId[0]);
				}
				p_exitScene(false);				
			}
			else
			{
				// Any other button leaves the scene and tries the ad dialog first.
				p_exitScene(true);
			}
		}
		else if (t_popUp == m_adDialog)
		{
			if (t_buttonId == 0)
			{
				// Button 0 credits any ad coins and opens the store page, and button 1 snoozes;
				// every button then exits without another ad.
				bb_.g_adManager.p_setAdClicked();
				if (bb_.g_adManager.p_adCoins() > 0)
				{
					p_addCoins(bb_.g_adManager.p_adCoins());
					c_Data.m_saveData();
				}
				
				bb_utilities.g_launchBrowser(bb_.g_marketUriBase[0] + bb_.g_adManager.p_appId());
			}
			else if (t_buttonId == 1)
			{
				bb_.g_adManager.p_snoozeAd();
			}
			p_exitScene(false);
		}
		else if (t_popUp == m_msgPopup)
		{
			// Any button on the message popup opens the help dialog.
			m_helpDialog.p_show(true);
		}
	}
	
	public final void p_showDialogShade(boolean t_show)
	{
		m_dlgShade.p_show(t_show);
		// Showing the shade locks the keyboard, clue area and input line, and hiding it unlocks
		// all three.
		m_keyboard.p_setLocked(t_show);
		m_clueArea.p_setLocked(t_show);
		m_inputLine.p_setLocked(t_show);
	}
}
