package com.pelrelor.breedingCalculator;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_button1=0x7f020000;
        public static final int app_button2=0x7f020001;
        public static final int app_button3=0x7f020002;
        public static final int arrow=0x7f020003;
        public static final int background_dots_black=0x7f020004;
        public static final int background_repeat=0x7f020005;
        public static final int button_left=0x7f020006;
        public static final int button_left_end=0x7f020007;
        public static final int button_mid=0x7f020008;
        public static final int button_mid_2=0x7f020009;
        public static final int button_right=0x7f02000a;
        public static final int button_right_end=0x7f02000b;
        public static final int cat=0x7f02000c;
        public static final int cat_icon=0x7f02000d;
        public static final int cattle=0x7f02000e;
        public static final int cattle_icon=0x7f02000f;
        public static final int dog=0x7f020010;
        public static final int dog_icon=0x7f020011;
        public static final int goat=0x7f020012;
        public static final int goat_icon=0x7f020013;
        public static final int hand=0x7f020014;
        public static final int horse=0x7f020015;
        public static final int horse_icon=0x7f020016;
        public static final int icon=0x7f020017;
        public static final int old_dog_icon=0x7f020018;
        public static final int pig=0x7f020019;
        public static final int pig_icon=0x7f02001a;
        public static final int rabbit=0x7f02001b;
        public static final int rabbit_icon=0x7f02001c;
        public static final int sheep=0x7f02001d;
        public static final int sheep_icon=0x7f02001e;
    }
    public static final class id {
        public static final int button1=0x7f070002;
        public static final int button2=0x7f070007;
        public static final int button3=0x7f07000c;
        public static final int dateDisplay1=0x7f070003;
        public static final int dateDisplay2=0x7f070008;
        public static final int dateDisplay3=0x7f07000d;
        public static final int dateDisplayEnd1=0x7f070005;
        public static final int dateDisplayEnd2=0x7f07000a;
        public static final int dateDisplayEnd3=0x7f07000f;
        public static final int dateLabel1=0x7f070004;
        public static final int dateLabel2=0x7f070009;
        public static final int dateLabel3=0x7f07000e;
        public static final int dateLabelEnd1=0x7f070006;
        public static final int dateLabelEnd2=0x7f07000b;
        public static final int dateLabelEnd3=0x7f070010;
        public static final int desktop=0x7f070001;
        public static final int desktopImage=0x7f070011;
        public static final int helpingHand=0x7f070012;
        public static final int layout_animal=0x7f070013;
        public static final int editText1=0x7f070000;
        public static final int cancel=0x7f070016;
        public static final int delete=0x7f07001a;
        public static final int help=0x7f07001b;
        public static final int load=0x7f070019;
        public static final int ok=0x7f070015;
        public static final int save=0x7f070018;
        public static final int send=0x7f070017;
        public static final int animal_name=0x7f070014;
    }
    public static final class anim {
        public static final int helping_animation=0x7f040000;
    }
    public static final class layout {
        public static final int help_dialog=0x7f030000;
        public static final int main=0x7f030001;
        public static final int save_animal_dialog=0x7f030002;
    }
    public static final class menu {
        public static final int breeding_calc_menu=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f050003;
        public static final int app_key=0x7f050002;
        public static final int help_text=0x7f050001;
        public static final int help_title=0x7f050000;
    }
}
