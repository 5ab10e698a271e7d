/*
 * Keeps the app-wide selection as static fields, together with the category labels for each
 * language. languageId (1 to 6) decides which StatusDatabase query SecondList runs. categoryId
 * becomes that query's cat_id filter, and selectedPosition records the tapped row. The label
 * arrays hold display text only and differ in length and order from language to language.
 */
package welletia.newstatus;

public class StatusData {

	/**
	 * Read in SecondList.onCreate, where 1 selects hindi_status, 2 gujarati, 3 english, 4 marathi,
	 * 5 bangla and 6 tamil. Any other value loads nothing.
	 */
	public static int languageId;
	/**
	 * Written into each query as a quoted string, for example 4 becomes cat_id = '4'. It stays 0
	 * until something assigns it.
	 */
	public static int categoryId;
	/**
	 * Set on every tap in SecondList. It indexes the statusList that was current at that moment.
	 */
	public static int selectedPosition = 0;
	public static int pendingIndex = 0;
	
	/**
	 * The arrays have 27 Hindi, 8 Gujarati, 10 English, 12 Marathi, 15 Bengali and 12 Tamil
	 * labels. An index that is valid in one array can be out of range in another.
	 */
	public static String hindiCategoryLabels[] = {
	    "Attitude /  दृष्टिकोण",
	    "Sad / दर्द",
	    "Funny / मजेदार", 
	    "Love / प्रेम",	    
	    "Mother / माँ", 
	    "Father / पिता",	   
	    "Friendship /  मित्रता",
	    "Truth / सत्य",	    
	    "Life / जीवन",
	    "Motivation / प्रेरणा",
	    "Experience / अनुभव",	    
	    "Happiness / प्रसन्नता",
	    "Hope / आशा",
	    "Success / सफलता",
	    "Time / समय",
	    "Shiva Status",	    
	    "Independence Status",	    
	    "Janmashtami Status", 	    
	    "Ganesha Status",	   
	    "Navratri Status", 	    
	    "Diwali Status",	    
	    "New Year Status",	    
	    "All In One",	    
	    "Christmas Status",	    
	    "Kite Status",	   
	    "Republic day Status",	   
	    "Valentine (ALL Day)Status"	    
	};	
	
	public static String gujaratiCategoryLabels[] = {
	    "Attitude / વૃત્તિ", 
	    "Love / પ્રેમ",
	    "Mother / મા",
	    "Father / પિતા",
	    "Friendship / મિત્રતા",
	    "Truth / સત્ય",
	    "Life / જીવન",
	    "Motivational / પ્રેરક",
	};	
	
	public static String englishCategoryLabels[] = {
		    "Attitude",
		    "Funny", 
		    "Friendship",
		    "Life",
		    "Love",
		    "Sad",
		    "Mother",
		    "Motivational",
		    "Father",
		    "Cool",
		};
	
	public static String marathiCategoryLabels[] = {
	    "Attitude / दृष्टिकोन",
	    "Love / प्रेम",	    
	    "Sad / दु: खी", 
	    "Life / जीवन",	    
	    "Motivational / प्रेरणादायी", 
	    "Friendship / मैत्री",	   
	    "Poem / कविता",	   
	    "Humor / विनोद",
	    "Shot / टोमणे",	 
	    "Remember / आठवण",
	    "Parents / आईबाबा ",	    
	    "Other / इतर "
	};
	
	public static String bengaliCategoryLabels[] = {
		    "Attitude / মনোভাব",
		    "Love / প্রেম",	    
		    "Romantic / রোমান্টিক", 
		    "Inspiring / দীপক",	    
		    "Funny / মজার", 
		    "Friendship / বন্ধুত্ব",	   
		    "Smile / হাসা",	   
		    "Best / সেরা",
		    "Cool / শীতল",	 
			"Angry / ক্রুদ্ধ",
		    "Flirt / প্রেমের ভান করা",	    
		    "Humour / হিউমার", 
		    "Witty / বিদগ্ধ", 
		    "Crush / পিষা",
		    "Relationship / সম্পর্ক  " 
		};
	
	  public static String tamilCategoryLabels[] = {
			    "Love / காதல்",
			    "Miss You / நீங்கள் இழக்க", 
			    "Flirt / காதல் மன்னன்",
			    "Cute Love / அழகான காதல்",	    
			    "I Love You / நான் உன்னை காதலிக்கிறேன்", 
			    "Romantic / காதல்",	   
			    "Kiss / கிஸ்",
			    "Friendship / நட்பு",
			    "Fool / முட்டாள்",	
			    "Good Morning / காலை வணக்கம்",
				"Good Night / இரவு வணக்கம்",
				"Funny / வேடிக்கை"	
		};
}
