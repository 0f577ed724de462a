/*
 * Holds one rejection reason with its id, its default text and a nested translations object that
 * carries versions in other languages.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * Used to convert json to object
 */

public class RejectReason {

    private int id;
    private String reason;
    /**
     * This is null if the input has no translations object, so callers need a fallback such as
     * reason before reading chs or eng.
     */
    private TranslationsBean translations;

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public TranslationsBean getTranslations() {
        return translations;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTranslations(TranslationsBean translations) {
        this.translations = translations;
    }

    /**
     * Each language is its own field, so adding a language needs a new field plus its accessors.
     */
    public static class TranslationsBean {
        private String chs;
        private String eng;

        public String getChs() {
            return chs;
        }

        public String getEng() {
            return eng;
        }

        public void setChs(String chs) {
            this.chs = chs;
        }

        public void setEng(String eng) {
            this.eng = eng;
        }
    }
}
