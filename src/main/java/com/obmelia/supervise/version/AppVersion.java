/*
 * Maps the version-check reply: an int code and a nested DataObject whose fields status, isForces,
 * version, remarks and editionUrl are all strings.
 */
package com.obmelia.supervise.version;

/**
 * The reply of the version check: code 0, and the newest version in dataObject.
 */
public class AppVersion {
    private int code;
    private DataObject dataObject;

    public int getCode() {
        return code;
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    /**
     * Static nested, so it can be created without an enclosing AppVersion instance.
     */
    public static class DataObject {
        private String status;
        /**
         * isForces is text, so any test on it compares against the exact string the server sends.
         */
        private String isForces;
        private String version;
        private String remarks;
        private String editionUrl;

        public String getStatus() {
            return status;
        }

        public String getIsForces() {
            return isForces;
        }

        public String getVersion() {
            return version;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getEditionUrl() {
            return editionUrl;
        }
    }
}
