package com.bridevio.kids.free;

public final class R
{
	public static final class attr	{	}
	public static final class drawable
	{
		public static final int about_logo_f9cf3f72b4=0x7f020000;
		public static final int accept_d72396c87b=0x7f020001;
		public static final int appicon=0x7f020002;
		public static final int arrow_5ada4ef134=0x7f020003;
		public static final int back_5d432f356e=0x7f020004;
		public static final int background=0x7f020005;
		public static final int background_9c1385517c=0x7f020006;
		public static final int done_b9ae1c501a=0x7f020007;
		public static final int downloaded_a2e2ed37ae=0x7f020008;
		public static final int downloading_3455c7fe03=0x7f020009;
		public static final int home_buttons_age_4d51e12023=0x7f02000a;
		public static final int home_buttons_age_over_2041b0cd31=0x7f02000b;
		public static final int home_buttons_author_4805fd3b8d=0x7f02000c;
		public static final int home_buttons_author_over_86c4a137af=0x7f02000d;
		public static final int home_buttons_time_31409ba63e=0x7f02000e;
		public static final int home_buttons_time_over_acc8ce6660=0x7f02000f;
		public static final int home_buttons_title_aae0f06009=0x7f020010;
		public static final int home_buttons_title_over_713e0d9ab2=0x7f020011;
		public static final int icon_launcher_e0f64c499a=0x7f020012;
		public static final int icon_stat_notify_730ad18a12=0x7f020013;
		public static final int input_field2_7cbd3b4747=0x7f020014;
		public static final int input_field_093801ef46=0x7f020015;
		public static final int logo_1bb87d41d1=0x7f020016;
		public static final int navbar_e8e9044f98=0x7f020017;
		public static final int player_buttons_duration_thumb_image_627d3e4baf=0x7f020018;
		public static final int player_buttons_gnext_b54c4156de=0x7f020019;
		public static final int player_buttons_gpause_8d95da0073=0x7f02001a;
		public static final int player_buttons_gplay_d8411dd125=0x7f02001b;
		public static final int player_buttons_gprev_a9bb22086e=0x7f02001c;
		public static final int player_buttons_gvoldown_dc026bc4dd=0x7f02001d;
		public static final int player_buttons_gvolup_5bca86aa5a=0x7f02001e;
		public static final int player_buttons_next_66247c0171=0x7f02001f;
		public static final int player_buttons_pause_a54efce5a3=0x7f020020;
		public static final int player_buttons_play_2458ae0d07=0x7f020021;
		public static final int player_buttons_player_bg2_78661b08db=0x7f020022;
		public static final int player_buttons_player_bg_75b4786a63=0x7f020023;
		public static final int player_buttons_prev_1a46dd4c00=0x7f020024;
		public static final int player_buttons_skipback_2e3a82885d=0x7f020025;
		public static final int player_buttons_skipforward_5c9168a308=0x7f020026;
		public static final int player_buttons_thumbimage_30b80f3ece=0x7f020027;
		public static final int player_buttons_track_92476b1e50=0x7f020028;
		public static final int player_buttons_track_back_059e130b89=0x7f020029;
		public static final int player_buttons_volslider_back_2854dc6867=0x7f02002a;
		public static final int player_buttons_volslider_d2b8f17734=0x7f02002b;
		public static final int player_buttons_volumedown_9b336282a3=0x7f02002c;
		public static final int player_buttons_volumeup_ba655b1e72=0x7f02002d;
		public static final int rate_4feb59f0fb=0x7f02002e;
		public static final int remove_1bdb3fc59b=0x7f02002f;
		public static final int share_96ec65c261=0x7f020030;
		public static final int tabs_home_15004e4170=0x7f020031;
		public static final int tabs_library_39cef926cb=0x7f020032;
		public static final int tabs_nowplaying_2fca0e1292=0x7f020033;
		public static final int tabs_settings_40edc01d2c=0x7f020034;
	}
	public static final class layout	{	public static final int titanium_tabgroup=0x7f030000;	}
	public static final class string
	{
		public static final int about=0x7f040002;
		public static final int app_books_from_amazon=0x7f040017;
		public static final int audiobook_apps=0x7f04000c;
		public static final int auto_resume=0x7f040016;
		public static final int buffering=0x7f040029;
		public static final int buy=0x7f04000b;
		public static final int by=0x7f040007;
		public static final int by_age=0x7f040011;
		public static final int by_author=0x7f04000e;
		public static final int by_narrator=0x7f040010;
		public static final int by_time=0x7f04000f;
		public static final int by_title=0x7f04000d;
		public static final int click_to_search=0x7f040021;
		public static final int complete=0x7f04002b;
		public static final int delete=0x7f04000a;
		public static final int done=0x7f040009;
		public static final int download_complete=0x7f04002f;
		public static final int downloaded=0x7f04002e;
		public static final int downloading=0x7f04002d;
		public static final int duration=0x7f040013;
		public static final int edit=0x7f040008;
		public static final int empty=0x7f040041;
		public static final int f10_30_minutes=0x7f04003b;
		public static final int f30_60_minutes=0x7f04003c;
		public static final int f60_120_minutes=0x7f04003d;
		public static final int facebook=0x7f04001a;
		public static final int faq=0x7f04001f;
		public static final int feedback=0x7f040018;
		public static final int help=0x7f04001e;
		public static final int hide_keyboard=0x7f040022;
		public static final int home=0x7f040000;
		public static final int less_than_10=0x7f04003a;
		public static final int library=0x7f040003;
		public static final int library_delete=0x7f040026;
		public static final int library_delete_notes=0x7f040028;
		public static final int library_delete_title=0x7f040027;
		public static final int loading=0x7f040037;
		public static final int no_network=0x7f04003f;
		public static final int no_network_msg=0x7f040040;
		public static final int no_storage_space=0x7f040030;
		public static final int no_storage_space_msg=0x7f040031;
		public static final int over_120_minutes=0x7f04003e;
		public static final int paused=0x7f040034;
		public static final int player=0x7f040004;
		public static final int playing=0x7f04002a;
		public static final int rate_us=0x7f040019;
		public static final int read_by=0x7f040023;
		public static final int search=0x7f040005;
		public static final int select_book_from_home=0x7f040024;
		public static final int select_book_from_home_notes=0x7f040025;
		public static final int settings=0x7f040001;
		public static final int share_w_friend=0x7f04001d;
		public static final int stopped=0x7f040035;
		public static final int stopping=0x7f040036;
		public static final int stream_error=0x7f040038;
		public static final int stream_timeout=0x7f040032;
		public static final int stream_timeout_msg=0x7f040033;
		public static final int streaming=0x7f04002c;
		public static final int support_feedback=0x7f04001c;
		public static final int title=0x7f040012;
		public static final int total_time=0x7f040015;
		public static final int track=0x7f040014;
		public static final int tracks=0x7f040006;
		public static final int twitter=0x7f04001b;
		public static final int type_your_search=0x7f040020;
		public static final int waiting_for_data=0x7f040039;
	}
	
    public static final class style
    {
        public static final int Theme_Titanium = 0x7f050000;
    }
}
