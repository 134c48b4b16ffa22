/*
 * Stores and edits a lead's document records through the documents repository and uses
 * LeadsService to load and update the owning lead. Listing turns any "status" filter value into
 * the Status enum before the query specification is built. The batch save loads the lead once and
 * runs each non-empty document through JavaImageConverter to get a document and a thumbnail. It
 * saves every record against that lead, then moves the lead from LPRDP to LADP and updates it. The
 * single save copies only the document and lead onto the entity, and lookups by id or lead id
 * throw ResourceAccessException when nothing matches.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.JavaImageConverter;
import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.exception.InvalidArgument;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.DocumentsDetails;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.payload.AddDocumentsDto;
import com.prilaTor.modules.candidate.payload.DocumentsDetailsDto;
import com.prilaTor.modules.candidate.repository.DocumentsDetailsRepository;
import com.prilaTor.modules.candidate.service.DocumentsDetailsService;
import com.prilaTor.modules.candidate.service.LeadsService;

import java.util.List;
import java.util.Optional;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

/**
 * <h1>Documents Details Service Implementation Class</h1>
 */
@Service
public class DocumentsDetailsServiceImpl implements DocumentsDetailsService {

    private static final Logger LOG = LoggerFactory.getLogger(DocumentsDetailsServiceImpl.class);

    @Autowired
    private DocumentsDetailsRepository documentsDetailsRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<DocumentsDetails> findAll(List<Condition> query, Pageable pageable) {

        /**
         * <h2>Filter based on conditions</h2>
         */
        List<Condition> conditions = QuerySpecification.getConditionByKey(query, "status");

        /**
         * <h2>Specifying the filter conditions for status filter</h2>
         */
        for (Condition con : conditions) {
            // Status.valueOf needs an exact enum constant name and throws IllegalArgumentException
            // for any other text, so an unknown status fails the whole listing.
            con.setValue(Status.valueOf(con.getValue().toString()));
        }

        return documentsDetailsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    /**
     * <strong>Find Documents Details By Id</strong>
     * 
     * @Return {@link DocumentsDetails}
     */
    @Override
    public DocumentsDetails findById(String id) {
        /**
         * <h2>Find Documents Details by id</h2>
         */
        return documentsDetailsRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("Documents Details not found by " + id));
    }

    /**
     * <strong>Find Documents Details By Lead id</strong>
     * 
     * @Return {@link DocumentsDetails}
     */
    @Override
    public DocumentsDetails findByLeadId(String id) {
        /**
         * <h2>Find Documents details by lead id</h2>
         */
        Leads leads = new Leads();
        // Only the id is set on a new Leads, so no lead lookup runs here; the repository matches
        // on that lead reference, and an unknown id ends in the not-found exception.
        leads.setId(id);
        // When one lead has several documents, only the one with the lowest id is returned.
        return documentsDetailsRepository.findFirstByLeadIdOrderByIdAsc(leads)
                .orElseThrow(() -> new ResourceAccessException("Document Details not found by Lead id " + id));
    }

    /**
     * <strong>Find Documents details By Name</strong> to be done
     * 
     * @Return {@link DocumentsDetails}
     */
    @Override
    public Optional<DocumentsDetails> findByName(String name) {
        /**
         * <h2>Find Documents details by name</h2>
         */
        return null;// to be done
    }

    /**
     * <strong>Save or Edit Documents</strong>
     * 
     * @return {@link DocumentsDetails}
     */
    @Override
    public AddDocumentsDto save(AddDocumentsDto addDocumentsDto) {

        // Without a lead id the whole request is rejected before any document is read or written.
        if(addDocumentsDto.getLeadId()!= null){
            // The lead is loaded once for the whole batch; an unknown id throws before any
            // document is saved.
            Leads leads = leadsService.findById(addDocumentsDto.getLeadId());
            for(int cnt=0 ; cnt<addDocumentsDto.getDocumentsDetailsDto().size(); cnt++){
                DocumentsDetails documentsDetails= null;
                DocumentsDetailsDto documentsDetailsDto= addDocumentsDto.getDocumentsDetailsDto().get(cnt);
        
                // A DTO with an id edits an existing record; an unknown id throws and stops the
                // loop at that entry.
                if (documentsDetailsDto.getId() != null) {
                    documentsDetails = documentsDetailsRepository.findById(documentsDetailsDto.getId())
                            .orElseThrow(() -> new ResourceAccessException("Document Details not found by " + documentsDetailsDto.getId()));
                }else {
                    documentsDetails = new DocumentsDetails();
                }

                // A null or empty document skips conversion, so the DTO's document and thumbnail
                // are kept exactly as sent.
                if(documentsDetailsDto.getDocument()!=null && !documentsDetailsDto.getDocument().isEmpty())
                {
                    JSONObject docs = JavaImageConverter.ImageConverter(documentsDetailsDto.getDocument(),documentsDetailsDto.getDocumentTypeId());
                    // The converted values overwrite the DTO fields, so the DTO returned at the
                    // end holds converted data, not the request input.
                    documentsDetailsDto.setDocument(docs.getString("document"));
                    documentsDetailsDto.setDocumentThumbnail(docs.getString("thumbnail"));
                }
        
                documentsDetails = documentsDetails.documentsDetailsSave(documentsDetailsDto);
                // The lead is set after documentsDetailsSave, so every record in the batch links
                // to the lead fetched above.
                documentsDetails.setLeadId(leads);
                documentsDetails = documentsDetailsRepository.save(documentsDetails);
            }
            // The stage only moves forward from LPRDP; for any other stage it is kept, but the
            // lead is still updated.
            if(leads.getStage()==Stages.LPRDP){
                leads.setStage(Stages.LADP);
            }
            leadsService.update(leads);
            // The request DTO is returned, not the saved entities, so ids generated for new
            // records are not in it.
            return addDocumentsDto;
        }
        else{
            throw new InvalidArgument("Lead id not found in request body");
        }
    }

    @Override
    public DocumentsDetails save(DocumentsDetailsDto documentsDetailsDto) {
        DocumentsDetails documentsDetails;

        if (documentsDetailsDto.getId() != null) {
            documentsDetails = documentsDetailsRepository.findById(documentsDetailsDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("Documents details not found by " + documentsDetailsDto.getId()));
        }else {
            documentsDetails = new DocumentsDetails();
        }

        // Only the document and lead are written here; no image conversion or documentsDetailsSave
        // mapping takes place.
        documentsDetails.setDocument(documentsDetailsDto.getDocument());
        // An unknown lead id throws here, before the record is saved.
        Leads leads = leadsService.findById(documentsDetailsDto.getLeadId());
        documentsDetails.setLeadId(leads);

        return documentsDetailsRepository.save(documentsDetails);
    }

    /**
     * <strong>Delete Documents</strong>
     * @param id
     */
    @Override
    public void delete(String id) {
        documentsDetailsRepository.deleteById(id);
    }

}
