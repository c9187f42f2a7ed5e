package com.zaltezo.whatstatus;

/**
 * Custom permission names kept as constants so every use refers to one spelling.
 */
public final class Manifest {

    public static final class permission {
        /**
         * Permission to send payment broadcasts.
         */
        public static final String PAYMENT_BROADCAST_PERMISSION = "com.zaltezo.whatstatus.PAYMENT_BROADCAST_PERMISSION";

        /**
         * Permission used for Google Cloud Messaging (GCM).
         */
        public static final String C2D_MESSAGE = "com.zaltezo.whatstatus.permission.C2D_MESSAGE";
    }
}
