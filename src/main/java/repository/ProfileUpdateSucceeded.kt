/*
 * Reports a profile change that went through.
 */
package repository

data class ProfileUpdateSucceeded(val kind: ProfileUpdateKind) : ProfileUpdateResultRepository.Result
