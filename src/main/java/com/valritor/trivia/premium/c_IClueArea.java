/*
 * Marker interface for clue areas; it has no members.
 */
package com.valritor.trivia.premium;

interface c_IClueArea
{
}
