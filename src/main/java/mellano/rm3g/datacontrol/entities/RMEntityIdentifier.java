/*
 * Identifies an RM entity by type and value, and also by pool ID when its scope is 'P'. hashCode
 * and equals apply the same scope rule, which lets instances serve as hash keys. Identifiers built
 * this way never report themselves as new.
 */
package mellano.rm3g.datacontrol.entities;

import mellano.acmarch.core.EntityIdentifier;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

public class RMEntityIdentifier implements EntityIdentifier {
	private RMEntityIdInfoExt entityIdInfo;

	public RMEntityIdentifier(RMEntityIdInfoExt aEntityIdInfo) {
		entityIdInfo = aEntityIdInfo;
	}

	public boolean isNew() {
		// Always false, so code asking this identifier treats the entity as existing.
		return false;
	}

	public int hashCode() {
		// Hashes the concatenated text of type, value and (for scope 'P') pool ID. Different
		// fields can concatenate to the same text; that only causes a hash collision, which equals
		// still tells apart.
		if (DOMAINrmresscp.equal(entityIdInfo.getEntityScope(), (byte) 'P')) {
			return new StringBuffer().
				append(entityIdInfo.getType()).
				append(entityIdInfo.getValue()).
				append(entityIdInfo.getPoolId()).
				toString().hashCode();
		} else {
			return new StringBuffer().
				append(entityIdInfo.getType()).
				append(entityIdInfo.getValue()).
				toString().hashCode();
		}
	}

	/**
	 * Only an RMEntityIdentifier or RMEntityIdInfoExt argument can match; anything else, including null, gives false.
	 * The scope of this identifier alone decides whether the pool ID is compared.
	 */
	public boolean equals(Object obj) {
		boolean equals = false;

		if (obj instanceof RMEntityIdentifier) {
			// Unwraps an identifier to its info, so both accepted argument kinds go through one
			// comparison below.
			obj = ((RMEntityIdentifier) obj).getRMEntityIdInfo();
		}
		if (obj instanceof RMEntityIdInfoExt) {
			RMEntityIdInfoExt inputRMEntityIdInfo = (RMEntityIdInfoExt) obj;

			if (DOMAINrmresscp.equal(entityIdInfo.getEntityScope(), (byte) 'P')) {
				// Each field is compared with its own domain equal helper rather than with ==.
				equals = DOMAINrmrctp.equal(entityIdInfo.getType(), inputRMEntityIdInfo.getType()) &&
					DOMAINrmid.equal(entityIdInfo.getValue(), inputRMEntityIdInfo.getValue()) &&
					DOMAINentseqno.equal(entityIdInfo.getPoolId(), inputRMEntityIdInfo.getPoolId());

			} else {
				equals = DOMAINrmrctp.equal(entityIdInfo.getType(), inputRMEntityIdInfo.getType()) &&
					DOMAINrmid.equal(entityIdInfo.getValue(), inputRMEntityIdInfo.getValue());
			}
		}
		return equals;
	}

	public RMEntityIdInfoExt getRMEntityIdInfo() {
		// Returns the same instance passed to the constructor, so changes made through it also
		// change this identifier's hash and equality.
		return entityIdInfo;
	}
}
