/*
 * A c_Popup subclass that adds nothing of its own.
 */
package com.valritor.trivia.premium;

class c_TextPopup extends c_Popup{
}
