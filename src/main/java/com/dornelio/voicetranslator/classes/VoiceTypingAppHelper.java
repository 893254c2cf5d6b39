/*
 * Holds the app's fixed configuration as public static strings: three service endpoint addresses
 * and three lists of 61 languages each, numbered 0 to 60. The lists pair up only by the number in
 * each field name: langN is a display name, ttN a short language code and sttN a locale tag for
 * the same language, so lang14, tt14 and stt14 are English, en and en. VoiceTypingPreference
 * stores such a number, with 14 as its default. Nothing here computes anything; callers read the
 * fields directly.
 */
package com.dornelio.voicetranslator.classes;

public class VoiceTypingAppHelper {

    /**
     * Base address for the Yandex translate API; it already ends in a question mark, so callers
     * append query parameters straight after it without adding a separator.
     */
    public static String yandex_translate_url = "https://translate.yandex.net/api/v1.5/tr/translate?";
/**
 * These addresses, like every field in the class, are non-final statics, so any code can reassign
 * them at run time and every later reader sees the new value.
 */
public static String count_url="http://translator-api.example/service/get_azure_subscription.php";
public static String count_register_url="http://translator-api.example/service/register_character_count.php";

    /**
     * Display names. The number in each field name is the language's index, and the same number
     * must name the matching tt and stt entries below, because the three lists share nothing
     * except that number.
     */
    public static String lang0="Azerbaijani";
    public static String lang1="Amharic";
    public static String lang2="Arabic";
    public static String lang3="Armenian";
    /**
     * Index 14 is English. VoiceTypingPreference returns 14 as its default index and English as
     * its default language name, so both defaults point at this entry.
     */
    public static String lang4="Afrikaans";
    public static String lang5="Basque";
    public static String lang6="Bengali";
    public static String lang7="Bulgarian";
    public static String lang8="Catalan";
    public static String lang9="Chinese";
    public static String lang10="Croatian";
    public static String lang11="Czech";
    public static String lang12="Dutch";
    public static String lang13="Danish";
    public static String lang14="English";
    public static String lang15="Finnish";
    public static String lang16="French";
    public static String lang17="Galician";
    public static String lang18="Greek";
    public static String lang19="Georgian";
    public static String lang20="Gujarati";
    public static String lang21="German";
    public static String lang22="Hungarian";
    public static String lang23="Hebrew";
          public static String lang24="Hindi";
    public static String lang25="Indonesian";
    public static String lang26="Italian";
    public static String lang27="Icelandic";
    public static String lang28="Javanese";
      public static String lang29="Japanese";
    public static String lang30="Kannada";
    public static String lang31="Korean";
    public static String lang32="Khmer";
    public static String lang33="Lao";
    public static String lang34="Latvian";
    public static String lang35="Lithuanian";
    public static String lang36="Malay";
    public static String lang37="Malayalam";
    public static String lang38="Marathi";
    public static String lang39="Nepali";
    public static String lang40="Norwegian";
    public static String lang41="Persian";
    public static String lang42="Polish";
    public static String lang43="Portuguese";
    public static String lang44="Romanian";
    public static String lang45="Russian";
    public static String lang46="Spanish";
    public static String lang47="Serbian";
    
    public static String lang48="Sinhala";
    public static String lang49="Slovak";
    public static String lang50="Slovenian";
    public static String lang51="Swahili";
    public static String lang52="Sundanese";
    public static String lang53="Swedish";
        public static String lang54="Thai";
    public static String lang55="Tamil";
    public static String lang56="Telugu";
    public static String lang57="Turkish";
    public static String lang58="Ukrainian";
    public static String lang59="Urdu";
    public static String lang60="Vietnamese";

        /**
         * Two-letter ISO 639-1 language codes, one per index and matching the display names above;
         * for example, index 16 gives French and fr.
         */
        public static String tt0="az";
       public static String tt1="am";
       public static String tt2="ar";
       public static String tt3="hy";
       public static String tt4="af";
       public static String tt5="eu";
       public static String tt6="bn";
       public static String tt7="bg";
       public static String tt8="ca";
       /**
        * zh names Chinese with no script or region, while the locale tag at stt9 below is more
        * specific.
        */
       public static String tt9="zh";
      public static String tt10="hr";
      public static String tt11="cs";
      public static String tt12="nl";
      public static String tt13="da";
       public static String tt14="en";
       public static String tt15="fi";
       public static String tt16="fr";
       public static String tt17="gl";
       public static String tt18="el";
       public static String tt19="ka";
       public static String tt20="gu";
       public static String tt21="de";
       public static String tt22="hu";
       public static String tt23="he";
      public static String tt24="hi";
      public static String tt25="id";
       public static String tt26="it";
        public static String tt27="is";
         public static String tt28="jv";
          public static String tt29="ja";
          public static String tt30="kn";
         public static String tt31="ko";
        public static String tt32="km";
         public static String tt33="lo";
         public static String tt34="lv";
          public static String tt35="lt";
        public static String tt36="ms";
         public static String tt37="ml";
           public static String tt38="mr";
     public static String tt39="ne";
     /**
      * The short code here is no, while the locale tag at stt40 uses nb-NO, so the two lists do
      * not always use the same language subtag for one index.
      */
     public static String tt40="no";
     public static String tt41="fa";
     public static String tt42="pl";
     public static String tt43="pt";
       public static String tt44="ro";
       public static String tt45="ru";
       public static String tt46="es";
           public static String tt47="sr";
            public static String tt48="si";
          public static String tt49="sk";
         public static String tt50="sl";
         public static String tt51="sw";
      public static String tt52="su";
      public static String tt53="sv";
         public static String tt54="th";
      public static String tt55="ta";
         public static String tt56="te";
         public static String tt57="tr";
           public static String tt58="uk";
            public static String tt59="ur";
            public static String tt60="vi";

             /**
              * BCP 47 locale tags, mostly language plus region, for the same indices. A new
              * language needs an entry here as well as in both lists above, under one shared
              * number, to keep the three lists in step.
              */
             public static String stt0="az-AZ";
      public static String stt1="am-ET";
       /**
        * Some entries, such as ar, bn, en, fr, pt, es, sw, ta and ur, carry no region part, unlike
        * most of this list.
        */
       public static String stt2="ar";
       public static String stt3="hy-AM";
       public static String stt4="af-ZA";
       public static String stt5="eu-ES";
       public static String stt6="bn";
       public static String stt7="bg-BG";
       public static String stt8="ca-ES";
       /**
        * Chinese is given as cmn-Hans-CN, which names Mandarin in simplified script for China.
        * That is why it differs from the plain zh at tt9.
        */
       public static String stt9="cmn-Hans-CN";
      public static String stt10="hr-HR";
      public static String stt11="cs-CZ";
      public static String stt12="nl-NL";
      public static String stt13="da-DK";
       public static String stt14="en";
       public static String stt15="fi-FI";
       public static String stt16="fr";
       public static String stt17="gl-ES";
       public static String stt18="el-GR";
       public static String stt19="ka-GE";
       public static String stt20="gu-IN";
       public static String stt21="de-DE";
       public static String stt22="hu-HU";
       public static String stt23="he-IL";
      public static String stt24="hi-IN";
      public static String stt25="id-ID";
       public static String stt26="it-IT";
        public static String stt27="is-IS";
         public static String stt28="jv-ID";
          public static String stt29="ja-JP";
          public static String stt30="kn-IN";
         public static String stt31="ko-KR";
        public static String stt32="km-KH";
         public static String stt33="lo-LA";
         public static String stt34="lv-LV";
          public static String stt35="lt-LT";
        public static String stt36="ms-MY";
         public static String stt37="ml-IN";
           public static String stt38="mr-IN";
     public static String stt39="ne-NP";
     public static String stt40="nb-NO";
     public static String stt41="fa-IR";
     public static String stt42="pl-PL";
     public static String stt43="pt";
       public static String stt44="ro-RO";
       public static String stt45="ru-RU";
       public static String stt46="es";
           public static String stt47="sr-RS";
            public static String stt48="si-LK";
          public static String stt49="sk-SK";
         public static String stt50="sl-SI";
         public static String stt51="sw";
      public static String stt52="su-ID";
      public static String stt53="sv-SE";
         public static String stt54="th-TH";
      public static String stt55="ta";
         public static String stt56="te-IN";
         public static String stt57="tr-TR";
           public static String stt58="uk-UA";
            public static String stt59="ur";
            /**
             * Index 60 is the last one, so indices run from 0 to 60; a stored index outside that
             * range has no matching field.
             */
            public static String stt60="vi-VN";
}
