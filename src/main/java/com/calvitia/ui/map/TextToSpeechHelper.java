/*
 * Wraps Android's TextToSpeech engine. The constructor starts engine setup, which finishes
 * asynchronously. speak() reaches the engine only after setup succeeded with a usable
 * default-locale voice while the enabled flag was true, and only while not paused. setEnabled can
 * override readiness at any time. pause and resume gate speech without touching the engine, and
 * shutdown stops and releases it.
 */
package com.calvitia.ui.map;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class TextToSpeechHelper {
   private TextToSpeech tts;
   private boolean speakOnInit;
   private boolean ready;
   private String lastText;
   private boolean paused;

   public TextToSpeechHelper(Context ctx, boolean enabled) {
      // ready stays false until this listener runs, so text passed to speak before setup finishes
      // is not spoken.
      tts = new TextToSpeech(ctx, status -> {
         if (status == TextToSpeech.SUCCESS) {
            int setLanguageResult = tts.setLanguage(Locale.getDefault());
            if (setLanguageResult != TextToSpeech.LANG_MISSING_DATA && setLanguageResult != TextToSpeech.LANG_NOT_SUPPORTED) {
               ready = enabled;
            }
         }
      });
   }

   public final void speak(String text) {
      if (ready && !paused) {
         tts.setPitch(0.8f);
         tts.setSpeechRate(0.8f);
         // QUEUE_FLUSH drops anything still queued, so each call cuts off the previous utterance.
         tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
      }
      // Recorded even when nothing is spoken, so getLastSpokenText can replay it.
      lastText = text;
   }

   public final boolean isSpeakOnInit() {
      return speakOnInit;
   }

   public final boolean isEnabled() {
      return ready;
   }

   public final void setEnabled(boolean ready) {
      this.ready = ready;
   }

   public final void startSpeech() {
      if (!speakOnInit) {
         speakOnInit = true;
      }
   }

   public final String getLastSpokenText() {
      return lastText;
   }

   public final boolean isSpeaking() {
      return tts != null && tts.isSpeaking();
   }

   public final void pause() {
      paused = true;
   }

   public final void resume() {
      paused = false;
   }

   public final void shutdown() {
      if (tts != null) {
         tts.stop();
         tts.shutdown();
      }
   }
}
