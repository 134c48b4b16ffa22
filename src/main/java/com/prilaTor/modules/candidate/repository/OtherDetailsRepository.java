/*
 * Spring Data repository for OtherDetails rows keyed by a String id, with a lookup by the owning
 * lead.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.OtherDetails;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface OtherDetailsRepository extends JpaRepository<OtherDetails, String>, JpaSpecificationExecutor<OtherDetails> {
    @Override
    List<OtherDetails> findAll();

    @Override
    Optional<OtherDetails> findById(String id);

    /**
     * It is derived from the leadId association and needs the Leads entity; it gives empty on no
     * match and throws on more than one.
     */
    Optional<OtherDetails> findByLeadId(Leads lead);
}
