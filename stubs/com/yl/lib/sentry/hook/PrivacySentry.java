// Stands in for PrivacySentry (com.yl.lib.sentry.hook): its build-time hooks of privacy-sensitive calls are not
// rebuilt, so the user's consent to the privacy policy has nothing to unlock.
package com.yl.lib.sentry.hook;

public final class PrivacySentry {

    private PrivacySentry() {
    }

    public static final class Privacy {

        public static final Privacy INSTANCE = new Privacy();

        private Privacy() {
        }

        public void updatePrivacyShow() {
        }
    }
}
