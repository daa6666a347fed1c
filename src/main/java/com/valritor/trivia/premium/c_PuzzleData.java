/*
 * Holds one puzzle's question text and answer words, and tracks each word's solved status and how
 * many syllables of it were purchased. p_addWord splits each word into syllables: one character
 * each when g_uiLanguageId is 7 or more, two characters otherwise. Guesses are matched against
 * words 1 onward, and word 0 becomes matchable only once every later word has status 1. p_save
 * writes one word's progress, plus a whole-puzzle solved flag, into the language pack under "p_"
 * plus m_id.
 */
package com.valritor.trivia.premium;

class c_PuzzleData {
	c_ArrayList13 m_words = null;
	String m_id = "";
	String m_question = "";
	/**
	 * Stays -1 until p_increasePurchaseCount records the index of the word that last received a
	 * syllable.
	 */
	int m_lastPurchasedIndex = -1;
	
	public final c_PuzzleData m_PuzzleData_new() {
		m_words = new c_ArrayList13().m_ArrayList_new();
		m_words.p_Comparator2(new c_WordInfoComparator().m_WordInfoComparator_new());
		return this;
	}
	public final void p_addWord(String word,String photoPath) {
		int i = 0;
		c_WordInfo word_info = new c_WordInfo().m_WordInfo_new();
		word_info.m_word = word;
		this.m_words.p_Add10(word_info);
		word_info.m_photoPath = photoPath;
		// m_question must already be set, because a non-empty word searched in the empty default
		// question yields -1.
		if (photoPath.length() > 0) {
			word_info.m_posInQuestion = this.m_question.indexOf(word, 0);
		} else {
			word_info.m_posInQuestion = -1;
		}
		word_info.m_syllables = new c_StringArrayList().m_StringArrayList_new();
		if (!(bb_director.g_uiLanguageId < 7)) {
			// One character per syllable
			int t_chars = 1;
			for (i = 0; i < word.length(); i += t_chars) {
				word_info.m_syllables.p_Add6(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(word, i, i + t_chars)));
			}
		} else {
			// Two characters per syllable, the last one may be a single character
			int t_chars2 = 2;
			for (i = 0; i < word.length(); i += t_chars2) {
				// Example: "ABCDE" gives "AB", "CD" and then the lone "E", since at i = 4 there is
				// no fifth index to pair with.
				if (i + 1 < word.length()) {
					word_info.m_syllables.p_Add6(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(word, i, i + t_chars2)));
				} else {
					word_info.m_syllables.p_Add6(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(word, i, i + 1)));
				}
			}
		}
	}
	public final boolean p_isMissingWord() {
		for (int i = 0; i < this.m_words.p_Size(); i++) {
			if (this.m_words.p_Get2(i).m_word.length() == 0) {
				return true;
			}
		}
		return false;
	}
	public final boolean p_isSolved() {
		for (int i = 0; i < this.m_words.p_Size(); i++) {
			if (this.m_words.p_Get2(i).m_status == 0) {
				return false;
			}
		}
		return true;
	}
	public final void p_clearSolvedStatus() {
		for (int i = 0; i < this.m_words.p_Size(); i++) {
			this.m_words.p_Get2(i).p_clearSolvedStatus();
		}
	}
	public final int p_getPurchasedLetterCount(int wordIndex) {
		int count = 0;
		c_WordInfo t_word = this.m_words.p_Get2(wordIndex);
		// Sums the lengths of the first m_purchasedCount syllables, e.g. "AB","CD","E" with 2
		// purchased gives 4; p_increasePurchaseCount keeps the count within the syllable list.
		for (int i = 0; i < t_word.m_purchasedCount; i++) {
			count += t_word.m_syllables.p_GetString(i).length();
		}
		return count;
	}
	public final int p_findWord(String word) {
		for (int i = 0; i < this.m_words.p_Size(); i++) {
			if (this.m_words.p_Get2(i).m_word.compareTo(word) == 0) {
				return i;
			}
		}
		return -1;
	}
	public final boolean p_isQuestionComplete() {
		// Starts at 1, so word 0 is ignored, and a puzzle with one word or none counts as
		// complete.
		for (int i = 1; i < this.m_words.p_Size(); i++) {
			if (this.m_words.p_Get2(i).m_status != 1) {
				return false;
			}
		}
		return true;
	}
	public final int p_getMaxWordLength() {
		int t_len = 0;
		for (int i = 0; i < this.m_words.p_Size(); i++) {
			c_WordInfo t_word = this.m_words.p_Get2(i);
			// Only unsolved words count, so the result is 0 once every word is solved.
			if (t_word.m_status != 1) {
				int len = t_word.m_word.toUpperCase().length();
				if (len > t_len) {
					t_len = len;
				}
			}
		}
		return t_len;
	}
	public final int p_getMatchIndexAndMarkSolved(String word) {
		int startIndex;
		int endIndex;
		boolean isQuestionComplete = p_isQuestionComplete();
		// With three words, a guess is checked against words 1 and 2 until both have status 1, and
		// only then against word 0.
		if (isQuestionComplete) {
			// Only the first word is left to match
			startIndex = 0;
			endIndex = 0;
		} else {
			startIndex = 1;
			endIndex = this.m_words.p_Size() - 1;
		}
		int i = startIndex;
		while (i <= endIndex) {
			c_WordInfo word_info = this.m_words.p_Get2(i);
			String t_answer = word_info.m_word.toUpperCase();
			// The comparison ignores case, and solved words are skipped, so a duplicate answer
			// matches the next unsolved copy.
			if (word_info.m_status == 1 || t_answer.compareTo(word.toUpperCase()) != 0) {
				i++;
			} else {
				word_info.m_status = 1;
				return i;
			}
		}
		return -1;
	}
	public final void p_save(int wordIndex,boolean save) {
		c_WordInfo t_word = this.m_words.p_Get2(wordIndex);
		c_JSONObject t_progress = c_Data.m_getPuzzleProgress(this.m_id);
		if (t_progress == null) {
			t_progress = new c_JSONObject().m_JSONObject_new();
		}
		// Key "s<i>" holds the status, while "o<i>" is written only when at least one syllable was
		// bought.
		t_progress.p_AddPrim2("s" + String.valueOf(wordIndex), t_word.m_status);
		if (t_word.m_purchasedCount > 0) {
			t_progress.p_AddPrim2("o" + String.valueOf(wordIndex), t_word.m_purchasedCount);
		}
		if (p_isSolved()) {
			t_progress.p_AddPrim2("s", 1);
		}
		// Replaces any previous progress object for this puzzle.
		c_Data.m_langPack.p_AddItem("p_" + this.m_id, t_progress);
		// Passing false lets callers update several words before persisting once.
		if (save) {
			c_Data.m_saveData();
		}
	}
	public final void p_increasePurchaseCount(int wordIndex) {
		c_WordInfo t_word = this.m_words.p_Get2(wordIndex);
		if (t_word.m_purchasedCount < t_word.m_syllables.p_Size()) {
			t_word.m_purchasedCount++;
			this.m_lastPurchasedIndex = wordIndex;
			String t_nextSyllable = t_word.m_syllables.p_GetString(t_word.m_purchasedCount - 1);
			// A blank syllable is bought automatically through recursion, which stops when the
			// count reaches the syllable total.
			if (t_nextSyllable.trim().length() == 0) {
				p_increasePurchaseCount(wordIndex);
			}
		}
	}
}
