package com.belvitia.prontipagos.util;

/**
 * Constants the legacy screens share: the "unset" value of ids and settings, catalogue ids, and
 * the user statuses, banks and sign-up channels they switch on.
 */
public final class AppConstants {

    /** Value of an id or setting that was never stored. */
    public static final Long UNSET_LONG = 0L;

    public static final long DEFAULT_ID = 0L;

    /** Catalogue id of the air-time (TAE) category. */
    public static final Long CATEGORY_ID_TAE = 1L;

    private AppConstants() {
    }

    /** Registration status of a user; code is the status id the service sends. */
    public enum UserStatus {
        PENDING_BY_EMAIL_CONFIRMATION(1L),
        CONFIRMED_MAIL(2L),
        CONFIRMED_CODE_EMAIL_AND_SMS(3L),
        REQUEST_INFORMATION(4L),
        FIRST_DEPOSIT(5L);

        public final long code;
        public final Long value;

        UserStatus(long code) {
            this.code = code;
            this.value = code;
        }
    }

    /** Banks the deposit screens show. */
    public enum Bank {
        BANCOMER, SANTANDER, BANAMEX, AZTECA, BANCOPPEL
    }

    /** How a user signed up; id is sent as channelId. */
    public enum ChannelType {
        SMS(1),
        GOOGLE(2);

        public final int id;

        ChannelType(int id) {
            this.id = id;
        }
    }
}
