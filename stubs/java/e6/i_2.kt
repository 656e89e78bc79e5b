// Stand-in for the Trustlook cloud-scan SDK's server region (Region); the local scan ignores it.
package e6

enum class i_2 { INTL }
