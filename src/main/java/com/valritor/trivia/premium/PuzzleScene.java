package com.valritor.trivia.premium;

/**
 * Gameplay scene: header, clue area, input line and keyboard stacked top to bottom, plus dialogs
 * and celebration effects. Draw layers: clue shade 6, zoomed clue 7, dialog shade 8, message and
 * next button 9, rate dialog 11, help 13, tutorial 14.
 */
class PuzzleScene extends Scene implements IPuzzleScene, IDialogCallback
{
	int[] bgColor = StdLang.emptyIntArray;
	Shade clueShade = null, dlgShade = null;
	HeaderArea headerArea = null;
	ClueArea clueArea = null;
	InputContainer inputLine = null;
	KeyboardArea keyboard = null;
	PictureHelpDialog helpDialog = null;
	Emitter[] starEmitters = new Emitter[6];
	int level = 0;
	boolean isReplay = false;
	ArrayList12 words = new ArrayList12().initArrayList();
	int solvedCount = 0;
	TutorialLayer instructionsLayer = null;
	TextPopup msgPopup = null;
	PurchaseDialog purchaseDialog = null;
	RateUsDialog rateUsDialog = null;
	AdDialog adDialog = null;
	SimpleButton nextButton = null;
	Label msgLabel = null;
	
	public final PuzzleScene initPuzzleScene()
	{
		super.initScene();

		Sprite bluePrint = new Sprite().initSprite(Director.imagePool.getCached("nuts_square_white_16.png", "", 1, Image.DefaultFlags));

		if (ImageManager.isNightMode)
		{
			bgColor = UIGraphics.COLOR_GREY_64;
			bluePrint.setColor(bgColor);
		}
		else
		{
			bgColor = StdLang.emptyIntArray;
			bluePrint.clearColor();
		}		
		
		bluePrint.setSize(width(), height(), true, true);
		bluePrint.setAnchorPoint(0, 0);
		addChild(bluePrint);
		
		// full screen shade for clue zoom
		clueShade = new Shade().initShade(false);
		clueShade.setSize(width(), height(), true, true);
		clueShade.setPosition(width() * 0.5f, height() * 0.5f);
		addChild(clueShade, 6);
		clueShade.setVisible(false);
		
		dlgShade = new Shade().initShade(true);
		dlgShade.setSize(width(), height(), true, true);
		dlgShade.setPosition(width() * 0.5f, height() * 0.5f);
		addChild(dlgShade, 8);
		dlgShade.setVisible(false);
		
		headerArea = new HeaderArea().initHeaderArea(width(), safeHeight() * 0.065f, this);
		headerArea.setAnchorPoint(0, 0);
		headerArea.setPosition(0, safeTopY());
		addChild(headerArea);
		
		final float margin = safeHeight() * 0.018f;
		
		// create clue area
		if (width() / height() > 0.6f) {
			clueArea = new ClueArea().initClueArea(width() * 0.85f, safeHeight() * 0.45f, this);
		} else {
			clueArea = new ClueArea().initClueArea(width() * 0.89f, safeHeight() * 0.45f, this);			
		}
		clueArea.setAnchorPoint(0.5f, 0);		
		clueArea.setPosition(width() * 0.5f, headerArea.bottom() + margin);
		addChild(clueArea);
		
		inputLine = new InputContainer().initInputContainer(clueArea.width(), safeHeight() * 0.05f);
		inputLine.setAnchorPoint(0.5f, 0);		
		inputLine.setPosition(width() * 0.5f, clueArea.bottom() + margin);
		addChild(inputLine);
		
		// The keyboard takes what is left between the input line and the safe bottom, minus one
		// margin above and one below.
		keyboard = new KeyboardArea().initKeyboardArea(clueArea.width(), safeBottomY() - inputLine.bottom() - margin * 2, inputLine, this);
		keyboard.setAnchorPoint(0.5f, 0);
		keyboard.setPosition(width() * 0.5f, inputLine.bottom() + margin);
		addChild(keyboard);
		
		// Linked only here because the keyboard is built with the input line, so the input line
		// cannot get it at construction.
		inputLine.keyboard = keyboard;
		
		helpDialog = new PictureHelpDialog().initPictureHelpDialog(safeHeight() * 0.45f, safeHeight() * 0.4f, UIText.help[Director.uiLanguageId], this);
		helpDialog.setPosition(width() * 0.5f, safeTopY() + safeHeight() * 0.5f);
		helpDialog.setVisible(false);
		addChild(helpDialog, 13);
		
		// Emitters 0-3 drive the celebration burst and sit above the dialog shade. Emitters 4-5
		// sit at layer 5, under the clue shade.
		for (int i = 0; i < StdLang.length(starEmitters); i++)
		{
			starEmitters[i] = new Emitter().initEmitter(Director.imagePool.getCached("images/star.png", "", 1, Image.DefaultFlags), null, null, true);
			starEmitters[i].setParticleSize(safeHeight() * 0.03f, 0.25f);
			starEmitters[i].setFadeRate(-0.5f, 0.1f);
			starEmitters[i].setEmissionRate(2000 , 0);
			starEmitters[i].maxEmittedParticles = 20;
			starEmitters[i].emissionAngleVar = 180;
			starEmitters[i].setParticleSpeed(safeHeight() * 0.3f, safeHeight() * 0.01f);
			starEmitters[i].setFriction(0.9f);
			starEmitters[i].setParticleAngularVelocity(0.0f, 90.0f);
			starEmitters[i].setParticleGrowthRate(-safeHeight() * 0.02f);
			starEmitters[i].setParticleLifespan(2.0f, 0.0f);
			starEmitters[i].particleAngleVar = 180;
			if (i < 4) {
				addChild(starEmitters[i], 8);	
			} else {
				addChild(starEmitters[i], 5);	
			}
			starEmitters[i].cacheParticles(15);
		}

		return this;
	}
	
	public final void showTutorialStage(Point metrics)
	{
		// Tutorial text exists only for stages 0 to 2. Callers must ensure instructionsLayer was
		// created in initWith.
		if (instructionsLayer.stage > 2) {
			return;
		}
		
		instructionsLayer.setVisible(true);
		instructionsLayer.showTextBox(TextManager.tutorialText[instructionsLayer.stage][Director.uiLanguageId], ImageManager.COLOR_D_GREEN);
		instructionsLayer.doDrag((width() - metrics.x) * 0.5f, clueArea.top() + metrics.y, (width() + metrics.x) * 0.5f, clueArea.top() + metrics.y, ImageManager.COLOR_D_RED);
	}
	
	public final void startNextPuzzle()
	{
		// Each word the clue area accepts is removed. The loop stops at the first rejected word,
		// which stays at the head of the list, or when the list is empty.
		while (words.size() > 0 && clueArea.initWith2(words.getFirst()))
		{
			words.removeFirst();
		}
		
		// The tutorial runs only on level 0 before any puzzle is solved. Stage 2 is shown only
		// once the question is complete.
		if (level == 0 && solvedCount == 0)
		{
			boolean showTutorialStep3 = clueArea.getPuzzleData().isQuestionComplete();
			if (showTutorialStep3) {
				instructionsLayer.stage = 2;
			}
			if (instructionsLayer.stage != 2 || showTutorialStep3) {
				showTutorialStage(clueArea.getMetrics(instructionsLayer.stage));
			}
		}
		
		inputLine.initWith4(clueArea.getMaxWordLength());
		keyboard.setLocked(false);
		clueArea.setLocked(false);
		inputLine.setLocked(false);		
	}
	
	public final void initWith(int level, boolean isReplay)
	{
		this.level = level;
		this.isReplay = isReplay;
		words = Data.getAllWordsForLevel(level, isReplay);
		// On replay the stored count is not loaded, so solvedCount keeps its current value.
		if (!isReplay) solvedCount = Data.getSolvedPuzzleCount(level);
		headerArea.init7(level, solvedCount);		
		keyboard.initWith5(words);
		// The level index is clamped to the last table entry, so levels past the table reuse the
		// last cost. The last two items are free.
		int[] itemCosts = new int[] { Data.letterCost[MathUtils.min(StdLang.length(Data.letterCost) - 1, level)], Data.wordCost[MathUtils.min(StdLang.length(Data.wordCost) - 1, level)], 0, 0 };
		helpDialog.setItemCosts(itemCosts);
		helpDialog.updateButtonStatus();
		if (level == 0 && solvedCount == 0 && instructionsLayer == null)
		{
			instructionsLayer = new TutorialLayer();
			instructionsLayer.initTutorialLayer();
			instructionsLayer.setPosition(width() * 0.5f, height() * 0.5f);
			addChild(instructionsLayer, 14);
		}
		
		startNextPuzzle();			
	}
	
	public final void exitScene(boolean showAdDialog)
	{
		boolean success = false;

		// showAdDialog always returns false, so this always returns to the level scene.
		if ( showAdDialog ) success = showAdDialog();
		if ( !success ) {
			Director.replaceScene(new LevelScene().initLevelScene(), true, true);
		}		
	}
	
	public final void onNextButtonPressed()
	{
		dlgShade.show(false);
		if (msgLabel != null) msgLabel.setVisible(false);
		if (nextButton != null) nextButton.setVisible(false);
		// The rating offer needs mode below 2, a market URI and a package id, and no earlier
		// rating.
		boolean showRateUsDialog = (Globals.ratingInvitationMode < 2 && Globals.marketUriBase[0].length() > 0 && Globals.packageId[0].length() > 0 && !Data.hasRated());

		if (showRateUsDialog)
		{			
			rateUsDialog = new RateUsDialog();
			rateUsDialog.initRateUsDialog(safeHeight() * 0.4f, safeHeight() * 0.4f, UIText.bonus[Director.uiLanguageId], this);
			rateUsDialog.setPosition(width() * 0.5f, safeTopY() + safeHeight() * 0.5f);
			rateUsDialog.setVisible(false);
			addChild(rateUsDialog, 11);
			rateUsDialog.show(true);
			Globals.ratingInvitationShown = true;
		}
		else {
			exitScene(true);
		}		
	}
	
	public final boolean receiveInput()
	{
		// Input goes to one receiver in priority order: children, message popup, tutorial, the
		// first visible dialog, clue area, back keys, then touches.
		boolean inputReceived = super.receiveInput();
		if (inputReceived) return true;
		
		if (msgPopup != null && msgPopup.visible())
		{
			return msgPopup.receiveInput();
		}
		
		if (instructionsLayer != null && instructionsLayer.visible() && instructionsLayer.receiveInput())
		{
			// After the tutorial consumes a tap at stage 1, the next prompt is positioned with the
			// stage 1 metrics.
			if (instructionsLayer.stage == 1) showTutorialStage(clueArea.getMetrics(1));
			return true;
		}
		
		if (helpDialog.visible())
		{		
			return helpDialog.receiveInput();
		}
		else if (purchaseDialog != null && purchaseDialog.visible())
		{
			return purchaseDialog.receiveInput();
		}
		else if (rateUsDialog != null && rateUsDialog.visible())
		{
			return rateUsDialog.receiveInput();
		}
		else if (adDialog != null && adDialog.visible())
		{
			return adDialog.receiveInput();
		}
		
		inputReceived = clueArea.receiveInput();
		if (inputReceived) return true;
		
		if (Input.keyHit(27) != 0 || Input.joyHit(6, 0) != 0 || Director.activity.isBackPressed(false))
		{
			exitScene(true);
			return true;
		}
		
		if (Input.touchHit(0) != 0)
		{	
			// While the next button shows, taps elsewhere are swallowed and never reach the input
			// line or keyboard.
			if (nextButton != null && nextButton.visible())
			{
				if (nextButton.containsPoint(Input.touchX(0), Input.touchY(0)))
				{
					Director.soundManager.playSound(0, -1, 1.0f);
					onNextButtonPressed();
					return true;
				}
				return false;
			}
			
			inputReceived = inputLine.receiveInput();
			if (inputReceived) return true;
			
			inputReceived = keyboard.receiveInput();
			if (inputReceived) return true;
			
			inputReceived = headerArea.receiveInput();
			if (inputReceived) return true;
		}
		
		return false;
	}
	
	public final void checkWord(String word)
	{
		clueArea.checkWord(word);
	}
	
	public final void addCoins(int amount)
	{
		Data.addCoins(amount);
		headerArea.updateCoinCount(Data.getCoinCount());
		helpDialog.updateButtonStatus();
	}
	
	public final boolean showAdDialog()
	{
		return false;
	}
	
	public final void onWordSolved(PuzzleData puzzle, int wordId)
	{
		// Input stays locked until startNextPuzzle unlocks it after the keyboard refills.
		clueArea.setLocked(true);
		keyboard.setLocked(true);
		inputLine.setLocked(true);
		
		if (puzzle.isSolved())
		{
			// Counts solved puzzles, not solved words.
			solvedCount++;
		}
		
		headerArea.updateSolvedCount(solvedCount);
		
		WordInfo word = puzzle.words.get2(wordId);
		
		if (!isReplay)
		{
			puzzle.save(wordId, false);
			
			// Words solved by a hint earn no coins.
			if (!word.isSolvedByHint)
			{
				addCoins(Data.points[MathUtils.min(StdLang.length(Data.points) - 1, level)]);
			}
			
			// Example: with threshold 3, the next level unlocks once 7 puzzles are solved. Levels
			// past the table use 0, so all 10 are needed.
			int remaining = 10 - solvedCount;
			int threshold;
			
			if (level < StdLang.length(Data.UNLOCK_THRESHOLD))
			{
				threshold = Data.UNLOCK_THRESHOLD[level];
			}
			else
			{
				threshold = 0;
			}
			
			if (remaining <= threshold)
			{
				// unlock next level if required
				if (Data.getLevelStatus2(level + 1) != 1)
				{
					Data.unlockLevel(level + 1);
					clueArea.showInfoLabel(true, "");
				}
			}
			
			Data.saveData();
		}
		
		keyboard.clearSelectionFor(word.syllables);
	}
	
	public final void fireEmitter(int index, float x, float y, float delay)
	{
		starEmitters[index].setPosition(x, y);
		// Resetting the count lets the burst fire its 20 particles again.
		starEmitters[index].emittedParticleCount = 0;
		starEmitters[index].setStartDelay(delay);
		starEmitters[index].emitting = true;
	}
	
	public final void showNextButton()
	{
		for (int i = 0; i < 4; i++)
		{
			// Bursts are staggered at 0, 0.25, 0.5 and 0.75 seconds.
			fireEmitter(i, RandomUtils.rnd3(width()), RandomUtils.rnd3(height()), i * 0.25f);
		}
		
		dlgShade.show(true);
		Director.soundManager.playSound(1, -1, 1.0f);
		int index = (int) RandomUtils.rnd3(4.0f);
		String text = UIText.bravoText[Director.uiLanguageId][index];
		if (msgLabel == null)
		{
			msgLabel = new Label().initLabel(text, UiGraphics.boldFont, 1.0f, 1, false, false, 0, 0, "");
			addChild(msgLabel, 9);
		}
		else
		{
			msgLabel.setVisible(true);
			msgLabel.setText(text, "");
		}
		
		// Takes the smaller scale so the label fits both 8% of safe height and 80% of width
		// without distortion.
		msgLabel.resizeBy2(MathUtils.min2(safeHeight() * 0.08f / msgLabel.height(), width() * 0.8f / msgLabel.width()), true, true);
		msgLabel.setPosition(width() * 0.5f, safeTopY() + safeHeight() * 0.35f);
		
		if (!ImageManager.isNightMode)
		{
			msgLabel.setColor(ImageManager.COLOR_D_ORANGE);
		}
		
		if (nextButton == null)
		{
			final float buttonHeight = safeHeight() * 0.08f;
			final float buttonWidth = MathUtils.min2(buttonHeight * 5.0f, width() * 0.5f);
						
			nextButton = new SimpleButton().initSimpleButton(buttonWidth, buttonHeight, UIText.nxt[Director.uiLanguageId], UiGraphics.boldFont, UIGraphics.COLOR_WHITE, ImageManager.COLOR_D_GREEN);
			addChild(nextButton, 9);
			nextButton.setPosition(width() * 0.5f, msgLabel.bottom() + nextButton.height());
		}
		else
		{
			nextButton.setVisible(true);
			nextButton.setPosition(width() * 0.5f, msgLabel.bottom() + nextButton.height());
		}
	}
	
	public final void onKeyboardRefilled()
	{
		inputLine.clearInput();
		
		// More queued words or an unsolved clue means play continues. Otherwise the round is over.
		if (words.size() > 0 || !clueArea.isSolved())
		{
			startNextPuzzle();
		}
		else
		{
			showNextButton();
		}
	}
	
	public final void showZoomedClue(Node2d node, boolean show)
	{
		clueShade.show(show);
		
		if (show)
		{
			// Layer 7 places the zoomed clue between the clue shade and the dialog shade.
			addChild(node, 7);
		}
		else
		{
			removeChild(node);
		}
	}
	
	public final void showHelpDialog()
	{
		helpDialog.show(true);
	}
	
	public final int[] getBgColor()
	{
		return bgColor;
	}
	
	public final void onButtonPressed(Popup popUp, int buttonId)
	{
		if (popUp == helpDialog)
		{
			if (buttonId == 0)
			{
				int coins = Data.getCoinCount();
				int cost = Data.letterCost[MathUtils.min(StdLang.length(Data.letterCost) - 1, level)];
				
				// Hints are free on replay, and nothing is deducted or saved.
				if (coins >= cost || isReplay)
				{
					PuzzleData puzzle = clueArea.revealLetters(false);
					if (puzzle != null)
					{
						WordInfo word = puzzle.words.get2(puzzle.lastPurchasedIndex);
						// Tiles are highlighted only once every syllable of the word has been
						// bought.
						if (word.purchasedCount == word.syllables.size())
						{
							keyboard.selectTiles(word.syllables);
						}
						else
						{
							keyboard.clearSelection();
						}
						
						if (!isReplay)
						{
							addCoins(-cost);
							puzzle.save(puzzle.lastPurchasedIndex, true);
						}
					}
				}
			}
			else if (buttonId == 1)
			{
				int coins = Data.getCoinCount();
				int cost = Data.wordCost[MathUtils.min(StdLang.length(Data.wordCost) - 1, level)];
				
				if (coins >= cost || isReplay)
				{
					PuzzleData puzzle = clueArea.revealLetters(true);
					if (puzzle != null)
					{
						WordInfo word = puzzle.words.get2(puzzle.lastPurchasedIndex);
						if (word.purchasedCount == word.syllables.size())
						{
							keyboard.selectTiles(word.syllables);
						}
						else
						{
							keyboard.clearSelection();
						}
						
						if (!isReplay)
						{
							addCoins(-cost);
							puzzle.save(puzzle.lastPurchasedIndex, true);
						}
					}
				}
			}
			else if (buttonId == 2)
			{
				keyboard.shuffle();
			}
		}
		else if (popUp == rateUsDialog)
		{
			if (buttonId == 0)
			{
				// The reward is saved before the browser opens. Passing false skips the ad dialog
				// on exit.
				Data.setRated(true);
				addCoins(100);
				Data.saveData();
				if (Globals.marketUriBase[0].length() > 0 && Globals.packageId[0].length() > 0)
				{
					Utilities.launchBrowser(Globals.marketUriBase[0] + Globals.packageId[0]);
				}
				exitScene(false);				
			}
			else
			{
				exitScene(true);
			}
		}
		else if (popUp == adDialog)
		{
			if (buttonId == 0)
			{
				Globals.adManager.setAdClicked();
				if (Globals.adManager.adCoins() > 0)
				{
					addCoins(Globals.adManager.adCoins());
					Data.saveData();
				}
				
				Utilities.launchBrowser(Globals.marketUriBase[0] + Globals.adManager.appId());
			}
			else if (buttonId == 1)
			{
				Globals.adManager.snoozeAd();
			}
			exitScene(false);
		}
		else if (popUp == msgPopup)
		{
			// Closing the message popup returns the player to the help dialog.
			helpDialog.show(true);
		}
	}
	
	public final void showDialogShade(boolean show)
	{
		dlgShade.show(show);
		// While the shade shows, all gameplay areas are locked.
		keyboard.setLocked(show);
		clueArea.setLocked(show);
		inputLine.setLocked(show);
	}
}
