// Stand-in for Digital Turbine's error codes.
package errors;

public enum ErrorCode {
    ONE_DT_GENERAL_ERROR
}
