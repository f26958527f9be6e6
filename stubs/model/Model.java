// Stand-in for FirebaseInstallationsApi as Firebase Performance's module holds it.
package model;

import identity.InstallationIds;

public class Model implements InstallationIds {
}
